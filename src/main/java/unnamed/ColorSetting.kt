package unnamed

/**
 * The key of a stored theme: its id in the table that holds it. The theme screens and the keyboard
 * read the current theme through it.
 */
interface ColorSetting {
    val id: Long
}
