/*
 * Edit command that ends text composition by setting the buffer's composition start and end to -1.
 * It does not touch the text or the selection.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditBufferCommand {
    public FinishComposingTextCommand() {
    }

    @Override
    public final void onChanged(EditBuffer editBuffer) {
        editBuffer.compositionStart = -1;
        editBuffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // The command holds no state, so all instances are equal and share the class-based hash.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.factory.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
