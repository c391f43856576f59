/*
 * Implements one two-argument suspend lambda for five event types, and the stage byte picks the
 * branch. q casts the event and calls p, which makes a fresh instance with the same client and
 * stage and stores the event as its input. q then runs u on that copy. u checks the earlier result
 * and returns a ResultWrapper around a SettingsActionCoroutine built from the client and the
 * event. client and stage are fixed at construction, but input is set only on copies made by p, so
 * u called on any other instance reads a null input.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Handles five event kinds in one class, chosen by stage: 0 TransparentNavEvent, 1 DimBackgroundEvent, 2
 * SyncEvent, 3 ImagePickedEvent, and 4 UseBackgroundEvent, which is also the fallback for any other stage.
 */
public final class StepContinuation extends SuspendLambdaAdapter implements Function2Adapter {
   /**
    * Written only by p, on the new copy, and read back by u as the event for its stage.
    */
   public Object input;
   /**
    * Read by p, q and u; no method changes it after construction.
    */
   public final byte stage;
   public final AdRepository client;

   public StepContinuation(AdRepository client, Continuation completion, byte index) {
      super(2, completion);
      this.stage = index;
      this.client = client;
   }

   /**
    * Returns a new instance rather than changing this one, so one lambda can serve many events.
    * Stages 0 to 3 keep their own value in the copy.
    */
   @Override
   public final Continuation p(Continuation completion, Object input) {
      int i = this.stage;
      AdRepository client = this.client;
      switch (i) {
         case 0: {
            StepContinuation next = new StepContinuation(client, completion, (byte) 0);
            next.input = input;
            return next;
         }
         case 1: {
            StepContinuation next = new StepContinuation(client, completion, (byte) 1);
            next.input = input;
            return next;
         }
         case 2: {
            StepContinuation next = new StepContinuation(client, completion, (byte) 2);
            next.input = input;
            return next;
         }
         case 3: {
            StepContinuation next = new StepContinuation(client, completion, (byte) 3);
            next.input = input;
            return next;
         }
         // Any stage outside 0 to 3 becomes 4 here, so later calls treat it as UseBackgroundEvent.
         default: {
            StepContinuation next = new StepContinuation(client, completion, (byte) 4);
            next.input = input;
            return next;
         }
      }
   }

   /**
    * The event must match the stage's type, or the cast throws ClassCastException; the fresh copy
    * then runs u with Unit.INSTANCE.
    */
   @Override
   public final Object q(Object event, Object completion) {
      int i = this.stage;
      // Unit is passed to u as the result. It is not a failure value, so throwOnFailure in u does
      // not throw on this path.
      Unit unit = Unit.INSTANCE;
      switch (i) {
         case 0: {
            TransparentNavEvent cancelEvent = (TransparentNavEvent) event;
            return ((StepContinuation) this.p((Continuation) completion, cancelEvent)).u(unit);
         }
         case 1: {
            DimBackgroundEvent refreshEvent = (DimBackgroundEvent) event;
            return ((StepContinuation) this.p((Continuation) completion, refreshEvent)).u(unit);
         }
         case 2: {
            SyncEvent syncEvent = (SyncEvent) event;
            return ((StepContinuation) this.p((Continuation) completion, syncEvent)).u(unit);
         }
         case 3: {
            ImagePickedEvent reconnectEvent = (ImagePickedEvent) event;
            return ((StepContinuation) this.p((Continuation) completion, reconnectEvent)).u(unit);
         }
         default: {
            UseBackgroundEvent updateEvent = (UseBackgroundEvent) event;
            return ((StepContinuation) this.p((Continuation) completion, updateEvent)).u(unit);
         }
      }
   }

   /**
    * Each branch casts the stored input to the stage's event type and rethrows if the result holds
    * a failure. It then builds a SettingsActionCoroutine whose byte runs 7 to 11 for stages 0 to
    * 4; stage 2 with a SyncEvent gets byte 9. Every branch wraps it in a ResultWrapper with byte
    * 15.
    */
   @Override
   public final Object u(Object result) {
      int i = this.stage;
      AdRepository client = this.client;
      Object input = this.input;
      switch (i) {
         case 0: {
            TransparentNavEvent cancelEvent = (TransparentNavEvent) input;
            // The cast runs before throwOnFailure, so a wrong input type fails with
            // ClassCastException before a failed result is checked.
            kotlin.ResultKt.throwOnFailure(result);
            SettingsActionCoroutine settingsActionCoroutine = new SettingsActionCoroutine(client, cancelEvent, null, (byte) 7);
            return new ResultWrapper(settingsActionCoroutine, (byte) 15);
         }
         case 1: {
            DimBackgroundEvent refreshEvent = (DimBackgroundEvent) input;
            kotlin.ResultKt.throwOnFailure(result);
            SettingsActionCoroutine settingsActionCoroutine = new SettingsActionCoroutine(client, refreshEvent, null, (byte) 8);
            return new ResultWrapper(settingsActionCoroutine, (byte) 15);
         }
         case 2: {
            SyncEvent syncEvent = (SyncEvent) input;
            kotlin.ResultKt.throwOnFailure(result);
            SettingsActionCoroutine settingsActionCoroutine = new SettingsActionCoroutine(client, syncEvent, null, (byte) 9);
            return new ResultWrapper(settingsActionCoroutine, (byte) 15);
         }
         case 3: {
            ImagePickedEvent reconnectEvent = (ImagePickedEvent) input;
            kotlin.ResultKt.throwOnFailure(result);
            SettingsActionCoroutine settingsActionCoroutine = new SettingsActionCoroutine(client, reconnectEvent, null, (byte) 10);
            return new ResultWrapper(settingsActionCoroutine, (byte) 15);
         }
         // Stage 4, and any stage value outside 0 to 3, ends here and builds the coroutine with
         // byte 11.
         default: {
            UseBackgroundEvent updateEvent = (UseBackgroundEvent) input;
            kotlin.ResultKt.throwOnFailure(result);
            SettingsActionCoroutine settingsActionCoroutine = new SettingsActionCoroutine(client, updateEvent, null, (byte) 11);
            return new ResultWrapper(settingsActionCoroutine, (byte) 15);
         }
      }
   }
}
