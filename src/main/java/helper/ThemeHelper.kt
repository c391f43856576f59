package helper

/** The DIY editor's theme helper, which DIYThemeActivity holds and never sets; the tree gives it no member. */
class ThemeHelper
