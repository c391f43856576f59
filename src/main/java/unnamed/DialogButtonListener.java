/*
 * Dialog click listener whose action code decides the effect: code 0 dismisses the dialog, and any
 * other code, such as the 1 held by NO_OP, ignores the click.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public static final DialogButtonListener DISMISS = new DialogButtonListener((byte) 0);
  public static final DialogButtonListener NO_OP = new DialogButtonListener((byte) 1);
  public final byte action;

  public DialogButtonListener(byte action) { this.action = action; }

  private final void ignoreClick(DialogInterface dialog, int which) {}

  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (action) {
    case 0:
      // A null dialog is skipped rather than dereferenced.
      if (dialog != null) dialog.dismiss();
      return;
    default:
      return;
    }
  }
}
