/*
 * Contract for creating and attaching subscribers, delivering values, cancelling and handling
 * errors.
 */
package unnamed;

public interface SubscriptionSink {
   SubscriptionHandle createSubscription(Subscriber subscriber);

   void onValue(Object value);

   void attach(Subscriber subscriber, ValueContext context);

   void cancel();

   void handleError(SubscriptionError error);
}
