package editor

/** A screen that edits a DIY theme (DIYThemeActivity); the tree calls no member of it. */
interface ThemeEditorHost
