/*
 * Turns a list item click into a dialog choice: the owner's listener gets the dialog and the
 * clicked position, then the dialog is dismissed unless keepOpen is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
   public final DialogParams owner;
   public final DialogController dialog;

   public ItemClickForwarder(DialogParams owner, DialogController dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      DialogParams params = this.owner;
      params.onClickListener.onClick(this.dialog.dialog, position);
      if (!params.keepOpen) {
         this.dialog.dialog.dismiss();
      }

   }
}
