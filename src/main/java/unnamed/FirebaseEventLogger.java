/*
 * Turns a log event into an analytics call: each parameter becomes a string entry in a Bundle, and
 * the bundle and event name are handed to the wrapped analytics instance.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class FirebaseEventLogger implements EventLogger {
   public final FirebaseAnalytics analytics;
   /** The same analytics, under the name other callers read. */
   public final FirebaseAnalytics firebaseAnalytics;

   public FirebaseEventLogger(FirebaseAnalytics analytics) {
      super();
      // Rejects a null analytics at construction, since getClass throws on null.
      analytics.getClass();
      this.analytics = analytics;
      this.firebaseAnalytics = analytics;
   }

   @Override
   public final void logEvent(LogEvent event) {
      String name = event.name;
      Bundle params = new Bundle();

      // Keys are cut to 40 characters, values to 100
      for (EventParam param : (List<EventParam>) event.params) {
         params.putString(StringSplitter.take(40, param.key), StringSplitter.take(100, param.value));
      }

      this.analytics.a.e(params, null, name, false);
   }
}
