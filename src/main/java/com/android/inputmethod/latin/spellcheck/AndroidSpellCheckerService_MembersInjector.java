/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.inputmethod.latin.spellcheck;

public final class AndroidSpellCheckerService_MembersInjector {
}
