package unnamed

/** A command applied to an edit buffer (the build's `ChangeListener` takes a `ChangeEvent`). */
interface EditBufferCommand {
    fun onChanged(editBuffer: EditBuffer)
}

/** A text being edited, its selection and its composing region (-1 when there is none). */
class EditBuffer(@JvmField val text: TextBuffer) {
    @JvmField var selectionStart = 0
    @JvmField var selectionEnd = 0
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1

    fun setSelection(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }
}

/** The characters of an edit buffer. */
class TextBuffer(private val chars: CharSequence) {
    fun length(): Int = chars.length
}
