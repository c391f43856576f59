package unnamed;

/** Calls {@link OperationSink#skip()} as many times as the int read at index 0 says. */
public final class SkipRepeatStep extends OperatorBase {
    public static final SkipRepeatStep DEFAULT = new SkipRepeatStep(1, 0, 2);

    public SkipRepeatStep(final int first, final int second, final int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(final OperationContext cr, final OperationSink sink,
               final OperationGroup state, final OperationStats stats, final OperationTrace trace) {
        final int count = cr.readInt(0);
        for (int i = 0; i < count; i++) sink.skip();
    }
}
