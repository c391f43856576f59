/*
 * Declares an empty final utility class with no fields or methods.
 */
package com.android.inputmethod.latin.utils;

public final class DeviceProtectedUtils {
}
