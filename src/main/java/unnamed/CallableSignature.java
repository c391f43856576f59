package unnamed;

/** A callable's JVM signature (MethodDescriptor's base). */
public abstract class CallableSignature { public abstract String signature(); }
