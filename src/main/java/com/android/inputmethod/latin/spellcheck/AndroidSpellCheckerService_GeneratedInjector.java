/*
 * Declares the one method that fills in an AndroidSpellCheckerService's members.
 */
package com.android.inputmethod.latin.spellcheck;

public interface AndroidSpellCheckerService_GeneratedInjector {
  void injectMembers(AndroidSpellCheckerService service);
}
