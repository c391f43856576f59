package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/*
 * Library members ThemeScreenLambda names under the app build's shortened names, handed on to the
 * real libraries.
 */

/** foundation-layout's BoxWithConstraintsScope.maxWidth, in dp as a float. */
fun BoxWithConstraintsScope.c(): Float = maxWidth.value

/** foundation-layout's BoxWithConstraintsScope.maxHeight, in dp as a float. */
fun BoxWithConstraintsScope.b(): Float = maxHeight.value
