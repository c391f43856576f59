package unnamed;

import android.inputmethodservice.InputMethodService;

/**
 * Computes the insets of an input method window.
 */
public interface InsetsComputer {
  /**
   * Fills in the insets of the input method window.
   * @param inOutInsets The insets information to be modified.
   */
  void computeInsets(InputMethodService.Insets inOutInsets);
}
