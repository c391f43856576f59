package unnamed;

/**
 * Reads two arguments from the context and passes them to the sink,
 * the second one first.
 */
public final class BinaryOp extends OperatorBase {
    public static final BinaryOp DEFAULT = new BinaryOp(0, 2, 1);

    public BinaryOp(int slot, int producers, int flags) {
        super(slot, producers, flags);
    }

    @Override
    public void apply(OperationContext ctx, OperationSink sink,
                      OperationGroup group, OperationStats stats, OperationTrace trace) {
        // Argument 1 must be a SuspendFunction2, otherwise ClassCastException. Argument 0 can be
        // any value.
        Object first = ctx.getArgument(0);
        SuspendFunction2 second = (SuspendFunction2) ctx.getArgument(1);
        // The function goes first and the value second.
        sink.push(second, first);
    }
}
