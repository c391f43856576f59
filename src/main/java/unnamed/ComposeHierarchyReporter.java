/*
 * When a flag is enabled and a web view is present, walks up the web view's parents to tell
 * whether it sits inside an androidx.compose.ui hierarchy. It then sends a ping with action "hcp"
 * and hcp set to "1" or "0", attached to the ad request.
 */
package unnamed;

import android.view.ViewParent;

public final class ComposeHierarchyReporter implements Reportable {

  public final AdWebView webView;

  public final PingRequestFactory requestFactory;

  public final AdRequestInfo adRequest;

  public ComposeHierarchyReporter(final AdWebView webView, final PingRequestFactory requestFactory,
      final AdRequestInfo adRequest) {
    this.webView = webView;
    this.requestFactory = requestFactory;
    this.adRequest = adRequest;
  }

  @Override
  public final void report() {
    // If the flag is off or webView is null, no ping is sent at all.
    if (((Boolean) FlagRegistry.INSTANCE.flags.get(FlagDefinitions.composeHierarchyPing))
        .booleanValue() && this.webView != null) {
      String isUnderCompose = "0";

      // Search Compose hierarchy
      ViewParent parent = this.webView.getView().getParent();
      // The walk stops at the first ancestor whose class name starts with the Compose UI package;
      // running out of parents leaves the value "0".
      while (parent != null) {
        if (parent.getClass().getName().startsWith("androidx.compose.ui")) {
          isUnderCompose = "1";
          break;
        }
        parent = parent.getParent();
      }
      PingBuilder builder = this.requestFactory.create();
      builder.put("action", "hcp");
      builder.put("hcp", isUnderCompose);
      builder.withRequest(adRequest);
      builder.send();
    }
  }
}
