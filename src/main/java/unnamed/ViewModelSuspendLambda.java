/*
 * Runs one of eighteen small suspend lambda bodies from a single class, choosing the body by the
 * kind byte fixed at construction. A caller invokes an instance with an argument and a
 * Continuation. invoke calls p to make a fresh instance of the same kind that holds that argument,
 * then runs invokeSuspend on that copy with Unit. invokeSuspend casts the argument to the type its
 * body expects, then either maps it to a new value, tests it to a Boolean, or writes it to the
 * Android log. The invoked instance itself is never changed; each call works on its own copy.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.Recomposer;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 lets an instance be called as a two-argument function, taking the value first and the
 * Continuation second.
 */
public final class ViewModelSuspendLambda extends SuspendLambda implements Function2 {
   // Argument captured by create for the selected body.
   public Object argument;
   // Selects which of the merged lambda bodies this instance runs.
   public final byte kind;

   /**
    * p always passes arity 2. Because kind is final, an instance runs the same body for its whole
    * life.
    */
   public ViewModelSuspendLambda(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   /**
    * Builds a new instance of this kind with the given completion and stores value as its
    * argument, leaving this instance untouched. Cases 0 to 16 each keep their own kind.
    */
   public final Continuation p(Continuation completion, Object value) {
      switch(this.kind){
         case 0:
            ViewModelSuspendLambda lambda0 = new ViewModelSuspendLambda(2, completion, (byte) 0);
            lambda0.argument = value;
            return lambda0;
         case 1:
            ViewModelSuspendLambda lambda1 = new ViewModelSuspendLambda(2, completion, (byte) 1);
            lambda1.argument = value;
            return lambda1;
         case 2:
            ViewModelSuspendLambda lambda2 = new ViewModelSuspendLambda(2, completion, (byte) 2);
            lambda2.argument = value;
            return lambda2;
         case 3:
            ViewModelSuspendLambda lambda3 = new ViewModelSuspendLambda(2, completion, (byte) 3);
            lambda3.argument = value;
            return lambda3;
         case 4:
            ViewModelSuspendLambda lambda4 = new ViewModelSuspendLambda(2, completion, (byte) 4);
            lambda4.argument = value;
            return lambda4;
         case 5:
            ViewModelSuspendLambda lambda5 = new ViewModelSuspendLambda(2, completion, (byte) 5);
            lambda5.argument = value;
            return lambda5;
         case 6:
            ViewModelSuspendLambda lambda6 = new ViewModelSuspendLambda(2, completion, (byte) 6);
            lambda6.argument = value;
            return lambda6;
         case 7:
            ViewModelSuspendLambda lambda7 = new ViewModelSuspendLambda(2, completion, (byte) 7);
            lambda7.argument = value;
            return lambda7;
         case 8:
            ViewModelSuspendLambda lambda8 = new ViewModelSuspendLambda(2, completion, (byte) 8);
            lambda8.argument = value;
            return lambda8;
         case 9:
            ViewModelSuspendLambda lambda9 = new ViewModelSuspendLambda(2, completion, (byte) 9);
            lambda9.argument = value;
            return lambda9;
         case 10:
            ViewModelSuspendLambda lambda10 = new ViewModelSuspendLambda(2, completion, (byte) 10);
            lambda10.argument = value;
            return lambda10;
         case 11:
            ViewModelSuspendLambda lambda11 = new ViewModelSuspendLambda(2, completion, (byte) 11);
            lambda11.argument = value;
            return lambda11;
         case 12:
            ViewModelSuspendLambda lambda12 = new ViewModelSuspendLambda(2, completion, (byte) 12);
            lambda12.argument = value;
            return lambda12;
         case 13:
            ViewModelSuspendLambda lambda13 = new ViewModelSuspendLambda(2, completion, (byte) 13);
            lambda13.argument = value;
            return lambda13;
         case 14:
            ViewModelSuspendLambda lambda14 = new ViewModelSuspendLambda(2, completion, (byte) 14);
            lambda14.argument = value;
            return lambda14;
         case 15:
            ViewModelSuspendLambda lambda15 = new ViewModelSuspendLambda(2, completion, (byte) 15);
            lambda15.argument = value;
            return lambda15;
         case 16:
            ViewModelSuspendLambda lambda16 = new ViewModelSuspendLambda(2, completion, (byte) 16);
            lambda16.argument = value;
            return lambda16;
         // Any other kind, such as 20 or a negative byte like -1, lands here and yields a kind-17
         // copy.
         default:
            ViewModelSuspendLambda lambda17 = new ViewModelSuspendLambda(2, completion, (byte) 17);
            lambda17.argument = value;
            return lambda17;
      }
   }

   /**
    * The cast to Continuation throws ClassCastException for any other type before a body runs. The
    * cast of p's result always holds, because p only returns this class.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      switch(this.kind){
         case 0:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         // Kinds 10, 11, 13, 16 and 17 discard invokeSuspend's return value and return Unit. Their
         // bodies also return Unit, so the caller sees the same value either way.
         case 10:
            ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 11:
            ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 12:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 13:
            ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 14:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
         case 16:
            ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         default:
            ((ViewModelSuspendLambda) this.p((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   /**
    * Every body calls Results.throwOnFailure on result and casts argument, which p set, to its own
    * expected type. An argument of another type throws ClassCastException.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind){
         case 0: {
            SessionConfig message = (SessionConfig)this.argument;
            Results.throwOnFailure(result);
            // The cast requires toBuilder to return a SessionConfigBuilder.
            SessionConfigBuilder config = (SessionConfigBuilder) message.toBuilder();
            // The builder copies the message before it is written, so the stored one is unchanged.
            config.setCollectionsEnabled(true);
            // The flag is set to true whatever the argument held, so a config that already had it
            // enabled comes back with the same setting.
            return config.build();
         }
         // Cases 1 to 8 follow one pattern: wrap the event's handler in a holder of the matching
         // type and return that holder inside a ResultWrapper tagged 9.
         case 1: {
            IntentEvent event = (IntentEvent)this.argument;
            Results.throwOnFailure(result);
            IntentHandler handlerHolder = new IntentHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 2: {
            LoadEvent event = (LoadEvent)this.argument;
            Results.throwOnFailure(result);
            LoadHandler handlerHolder = new LoadHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 3: {
            RefreshEvent event = (RefreshEvent)this.argument;
            Results.throwOnFailure(result);
            RefreshHandler handlerHolder = new RefreshHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 4: {
            SelectEvent event = (SelectEvent)this.argument;
            Results.throwOnFailure(result);
            // The select event is the only one that also passes a decoration to its holder.
            SelectHandler handlerHolder = new SelectHandler(event.decoration, event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 5: {
            DismissEvent event = (DismissEvent)this.argument;
            Results.throwOnFailure(result);
            DismissHandler handlerHolder = new DismissHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 6: {
            ToggleEvent event = (ToggleEvent)this.argument;
            Results.throwOnFailure(result);
            ToggleHandler handlerHolder = new ToggleHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 7: {
            SubmitEvent event = (SubmitEvent)this.argument;
            Results.throwOnFailure(result);
            SubmitHandler handlerHolder = new SubmitHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 8: {
            CancelEvent event = (CancelEvent)this.argument;
            Results.throwOnFailure(result);
            CancelHandler handlerHolder = new CancelHandler(event.handler);
            return new ResultWrapper(handlerHolder, (byte) 9);
         }
         case 9:
            Results.throwOnFailure(result);
            // Returns true for any state that is not a ScreenEffectNavigate, including null, since
            // instanceof is false for null. The boolean is boxed to Boolean as the Object result.
            return !(((DataStoreState)this.argument) instanceof ScreenEffectNavigate);
         case 10: {
            MainIntent intent = (MainIntent)this.argument;
            Results.throwOnFailure(result);
            // Logs at debug level under this tag. String concatenation renders a null intent as
            // the text null.
            Log.d("MainComposeViewModel", "intent=" + intent);
            return Unit.INSTANCE;
         }
         case 11: {
            MainViewState viewState = (MainViewState)this.argument;
            Results.throwOnFailure(result);
            // Same logging pattern as case 10, for the view state instead of the intent.
            Log.d("MainComposeViewModel", "viewState: " + viewState);
            return Unit.INSTANCE;
         }
         case 12: {
            Results.throwOnFailure(result);
            boolean flag1 = false;
            // Enum constants are compared by identity, so the result is true only in the ShutDown
            // state and false for any other state or null.
            if ((Recomposer.State)this.argument == Recomposer.State.ShutDown) {
               flag1 = true;
            }

            return flag1;
         }
         case 13:
            Results.throwOnFailure(result);
            // Logs at error level, unlike the other logging bodies. The argument must be a String
            // or null.
            Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String)this.argument);
            return Unit.INSTANCE;
         case 14: {
            Results.throwOnFailure(result);
            boolean flag2 = true;
            // Inverse of the test in case 12: false only for START, and true for every other
            // state, null included.
            if ((StartupState)this.argument == StartupState.START) {
               flag2 = false;
            }

            return flag2;
         }
         case 15: {
            ResultBase state = (ResultBase)this.argument;
            Results.throwOnFailure(result);
            LoadedUiState loaded;
            // Any state that is not a LoadedUiState, including null, is treated as having no
            // settings.
            if (state instanceof LoadedUiState) {
               loaded = (LoadedUiState)state;
            } else {
               loaded = null;
            }

            boolean hasSettings = false;
            if (loaded != null) {
               // The cast requires items to be a Collection; a non-null value of another type
               // throws ClassCastException. For example, a list of three items gives true, while
               // an empty or null list gives false.
               Collection settings = (Collection)loaded.items;
               if (settings != null && !settings.isEmpty()) {
                  hasSettings = true;
               }
            }

            return hasSettings;
         }
         case 16: {
            StyleScreenState state = (StyleScreenState)this.argument;
            Results.throwOnFailure(result);
            // Debug log under its own tag, rendering a null state as null.
            Log.d("debugStyleScreen", "state=" + state);
            return Unit.INSTANCE;
         }
         // Covers kind 17 and any kind outside 0 to 16, logging the tab sound view state at debug
         // level.
         default: {
            TabSoundViewState viewState = (TabSoundViewState)this.argument;
            Results.throwOnFailure(result);
            Log.d("TabSoundViewModel", "viewState=" + viewState);
            return Unit.INSTANCE;
         }
      }
   }
}
