package unnamed;

/** The base of SharedDispatcher, keeping the mode it was made with (mode 18's body is not in the tree). */
public abstract class DispatcherBase { public final byte mode; public DispatcherBase(byte mode) { this.mode = mode; } }
