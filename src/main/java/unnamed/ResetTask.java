/*
 * Background task that clears the toolbar's stored background color and returns null.
 */
package unnamed;

public final class ResetTask extends AsyncTaskBase {
   public ResetTask(ToolbarBackgroundHost toolbarView) {
      super(toolbarView);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      this.toolbarView.backgroundColor = null;
      return null;
   }
}
