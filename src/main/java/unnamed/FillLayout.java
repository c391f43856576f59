/*
 * Slot operation that writes its first object operand into the slot table writer; DEFAULT is built
 * with the arguments 0, 1 and 1.
 */
package unnamed;

public final class FillLayout extends SlotOperation {
    public static final FillLayout DEFAULT = new FillLayout(0, 1, 1);

    public FillLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Words words, NodeApplier applier, SlotTableWriter writer, ComposerBase composerBase, FactoryProp factoryProp) {
        writer.writeValue(words.objectAt(0));
    }
}
