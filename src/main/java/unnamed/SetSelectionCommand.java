/*
 * Edit command that sets the buffer's selection from two offsets. It clamps each offset into the
 * text and orders them so the smaller comes first.
 */
package unnamed;

public final class SetSelectionCommand implements EditBufferCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onChanged(EditBuffer editBuffer) {
        int coerceIn = SettingsDialog.coerceInInt(start, 0, ((TextBuffer) editBuffer.text).length());
        int coerceIn2 = SettingsDialog.coerceInInt(end, 0, ((TextBuffer) editBuffer.text).length());
        // Offsets may arrive reversed or out of range. With text length 5, start 8 and end 2 clamp
        // to 5 and 2, and the selection becomes 2 to 5.
        if (coerceIn < coerceIn2) {
            editBuffer.setSelection(coerceIn, coerceIn2);
        } else {
            editBuffer.setSelection(coerceIn2, coerceIn);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand command = (SetSelectionCommand)other;
        if (this.start != command.start) {
            return false;
        }
        return this.end == command.end;
    }

    @Override
    public final int hashCode() {
        // The hash combines both offsets, so commands with equal start and end hash alike.
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return Bezier.appendAndClose(new StringBuilder("SetSelectionCommand(start=").append(start).append(", end="), end, ')');
    }
}
