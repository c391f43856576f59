/*
 * Each string query enqueues a ValueQueryTask carrying a fresh BlockingResultReceiver and a kind
 * byte. It then blocks the calling thread in awaitResult with a limit of 500, or 50 for
 * queryStringQuickly, and casts what unwrap returns to String. Commands enqueue a task and return
 * at once without waiting.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Adapts MeasurementBridgeApi onto a MeasurementSdkClient. Commands and string queries go through the
 * client's task queue; the list, count, map, long and direct-bundle calls go straight to the
 * client.
 */
public final class MeasurementBridge implements MeasurementBridgeApi {
   public final MeasurementSdkClient delegate;

   public MeasurementBridge(MeasurementSdkClient client) {
      this.delegate = client;
   }

   @Override
   public final void postPrimaryStringCommand(String value) {
      MeasurementSdkClient client = this.delegate;
      // Differs from postSecondaryStringCommand only in the kind byte, 1 here and 2 there.
      client.enqueue(new StringCommandTask(client, value, (byte)1));
   }

   @Override
   public final void postBundle(Bundle bundle) {
      MeasurementSdkClient client = this.delegate;
      client.enqueue(new BundleCommandTask(client, bundle));
   }

   @Override
   public final String querySecondaryString() {
      // Each call builds its own receiver, so concurrent queries never share one.
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      MeasurementSdkClient client = this.delegate;
      // Kind 3 with the extra false flag; queryTertiaryString differs only in using kind 4.
      client.enqueue(new ValueQueryTask(client, receiver, (byte)3, false));
      return (String)BlockingResultReceiver.unwrap(receiver.awaitResult(500L), String.class);
   }

   @Override
   public final void postSecondaryStringCommand(String value) {
      MeasurementSdkClient client = this.delegate;
      client.enqueue(new StringCommandTask(client, value, (byte)2));
   }

   @Override
   public final void dispatchBundleDirectly(String first, Bundle bundle, String second) {
      // Runs on the caller's thread rather than through the queue, with the bundle moved to the
      // first argument and the last flag fixed at true.
      this.delegate.dispatchBundle(bundle, first, second, true);
   }

   @Override
   public final String queryStringQuickly() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      MeasurementSdkClient client = this.delegate;
      // Uses the shorter wait of 50 instead of 500, and the constructor without the boolean flag,
      // with kind 1.
      client.enqueue(new ValueQueryTask(client, receiver, (byte)1));
      return (String)BlockingResultReceiver.unwrap(receiver.awaitResult(50L), String.class);
   }

   @Override
   public final long fetchLongValue() {
      // Synchronous, like queryList, queryCount and queryMap below.
      return this.delegate.fetchLongValue();
   }

   @Override
   public final String queryTertiaryString() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      MeasurementSdkClient client = this.delegate;
      client.enqueue(new ValueQueryTask(client, receiver, (byte)4, false));
      return (String)BlockingResultReceiver.unwrap(receiver.awaitResult(500L), String.class);
   }

   @Override
   public final String queryPrimaryString() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      MeasurementSdkClient client = this.delegate;
      // Kind 0, built with the same three-argument constructor as queryStringQuickly but given the
      // longer wait of 500.
      client.enqueue(new ValueQueryTask(client, receiver, (byte)0));
      return (String)BlockingResultReceiver.unwrap(receiver.awaitResult(500L), String.class);
   }

   @Override
   public final void postBundleEvent(String first, Bundle bundle, String second) {
      MeasurementSdkClient client = this.delegate;
      // The task takes both strings before the bundle, unlike this method's own argument order.
      client.enqueue(new BundleEventTask(client, first, second, bundle));
   }

   @Override
   public final List queryList(String first, String second) {
      return this.delegate.queryList(first, second);
   }

   @Override
   public final int queryCount(String value) {
      return this.delegate.queryCount(value);
   }

   @Override
   public final Map queryMap(String first, String second, boolean flag) {
      return this.delegate.queryMap(first, second, flag);
   }
}
