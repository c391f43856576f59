package unnamed

// The name TextStyle2.java (media3's TTML text style, built as `TtmlTextStyle`: the build's
// `TextStyle2` is the Compose alignments object of EmojiScreenNames.kt) gives its ruby mark.

/** A style's ruby (annotation text) mark; the style only passes it from parent to child. */
class RubyTag
