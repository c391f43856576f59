/*
 * Packs twenty-nine two-argument suspend lambdas into one class, with stateIndex picking the body:
 * 0 to 27 explicitly and 28 through the default branches. Each instance holds the lambda's
 * captured value in capturedArg and its receiver in receiverValue. invoke(p1, p2) casts p1 to the
 * lambda's argument type, calls create to get a fresh instance bound to p1 and the continuation
 * p2, and runs invokeSuspend on it with Unit. For cases 5, 8, 15, 21, 24, 26 and 27, create keeps
 * the current receiver and ignores the argument. invokeSuspend first lets ResultKt.throwOnFailure
 * rethrow a failed incoming result, then runs the body for its index.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.dalriro.keyboard.keyscafe.App;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.views.GifView;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Ref;

public final class ContinuationTask extends SuspendLambdaBase implements SuspendFunction2 {
   /**
    * Selects the lambda body; create passes the same index to every instance it makes.
    */
   public final byte stateIndex;
   /**
    * The captured value, whose type depends on stateIndex: for example an App for 0, a
    * PreferenceSnapshot for 1, a BackgroundKeyboardView for 2.
    */
   public final Object capturedArg;
   /**
    * Left non-final because create assigns it after construction for most indices; for the
    * fixed-receiver indices it is set in the four-argument constructor instead.
    */
   public Object receiverValue;

   /**
    * Used where the receiver is fixed when the lambda is made; create reuses this instance's
    * receiver for those indices.
    */
   public ContinuationTask(Object receiver, Object captured, Continuation cont, byte index) {
      // Arity 2 and the completion continuation go to the base lambda class.
      super(2, cont);
      this.stateIndex = index;
      this.receiverValue = receiver;
      this.capturedArg = captured;
   }

   /**
    * Leaves receiverValue null until create assigns it.
    */
   public ContinuationTask(byte index, Continuation cont, Object captured) {
      super(2, cont);
      this.stateIndex = index;
      this.capturedArg = captured;
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      // Each branch casts capturedArg to the type its body expects, so a mismatched value fails
      // here with ClassCastException instead of inside the body.
      switch(this.stateIndex) {
         case 0: {
            ContinuationTask task = new ContinuationTask((byte)0, completion, (App)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 1: {
            ContinuationTask task = new ContinuationTask((byte)1, completion, (PreferenceSnapshot)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 2: {
            ContinuationTask task = new ContinuationTask((byte)2, completion, (BackgroundKeyboardView)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 3: {
            ContinuationTask task = new ContinuationTask((byte)3, completion, (ProgressAnimator)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 4: {
            ContinuationTask task = new ContinuationTask((byte)4, completion, (CodedValue)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 5:
            // The GifView receiver carries over from this instance; the receiver argument is not
            // used. Cases 8, 15, 21, 24, 26 and 27 follow the same pattern with their own types.
            return new ContinuationTask((GifView)this.receiverValue, (GifRequestListener)this.capturedArg, completion, (byte)5);
         case 6: {
            ContinuationTask task = new ContinuationTask((byte)6, completion, (BackgroundEffect)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 7: {
            ContinuationTask task = new ContinuationTask((byte)7, completion, (EffectType)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 8:
            return new ContinuationTask((ThemeHolder)this.receiverValue, (Ref.ObjectRef)this.capturedArg, completion, (byte)8);
         case 9: {
            ContinuationTask task = new ContinuationTask((byte)9, completion, (TaskRunner)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 10: {
            ContinuationTask task = new ContinuationTask((byte)10, completion, (PaletteSource)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 11: {
            ContinuationTask task = new ContinuationTask((byte)11, completion, (SpoofMatcher)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 12: {
            ContinuationTask task = new ContinuationTask((byte)12, completion, (LifecycleCoroutineScopeImpl)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 13: {
            ContinuationTask task = new ContinuationTask((byte)13, completion, (ProductSku)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 14: {
            ContinuationTask task = new ContinuationTask((byte)14, completion, (TaskOwner)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 15:
            return new ContinuationTask((Context)this.receiverValue, (RemoteStickerEntity)this.capturedArg, completion, (byte)15);
         case 16: {
            ContinuationTask task = new ContinuationTask((byte)16, completion, (StickerRequest)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 17: {
            ContinuationTask task = new ContinuationTask((byte)17, completion, (SuspendFunction2)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 18: {
            ContinuationTask task = new ContinuationTask((byte)18, completion, (SearchResultView)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 19: {
            ContinuationTask task = new ContinuationTask((byte)19, completion, (Set)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 20: {
            ContinuationTask task = new ContinuationTask((byte)20, completion, (FlowCollectorArg)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 21:
            return new ContinuationTask((ColorPaletteState)this.receiverValue, (MutableState)this.capturedArg, completion, (byte)21);
         case 22: {
            ContinuationTask task = new ContinuationTask((byte)22, completion, (Context)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 23: {
            ContinuationTask task = new ContinuationTask((byte)23, completion, (MutableState)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 24:
            return new ContinuationTask((ViewModel)this.receiverValue, (AdConfigHolder)this.capturedArg, completion, (byte)24);
         case 25: {
            ContinuationTask task = new ContinuationTask((byte)25, completion, (AdConfigHolder)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
         case 26:
            return new ContinuationTask((ConnectivityStateHolder)this.receiverValue, (Context)this.capturedArg, completion, (byte)26);
         case 27:
            return new ContinuationTask((TextInputStateHolder)this.receiverValue, (ThemeId)this.capturedArg, completion, (byte)27);
         default: {
            // Any index not matched above is rebuilt with index 28 and a TextArtKeyboardView.
            ContinuationTask task = new ContinuationTask((byte)28, completion, (TextArtKeyboardView)this.capturedArg);
            task.receiverValue = receiver;
            return task;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Unit is both the start value passed to invokeSuspend and the return value of the branches
      // that discard the body's result.
      Unit unit = Unit.INSTANCE;
      switch (this.stateIndex) {
         case 1: {
            SessionConfig config = (SessionConfig) p1;
            // Branches that return invokeSuspend's value pass the body's result back to the
            // caller, here the built message.
            return ((ContinuationTask)this.create((Continuation)p2, config)).invokeSuspend(unit);
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
            throw null;
         }
         case 5:
         case 9:
         case 24:
         // These four share one shape: the receiver is cast to CoroutineScope, the body is run and
         // its result is replaced by Unit.
         case 26: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
            return unit;
         }
         case 17: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
         }
         case 22: {
            ResultBase state = (ResultBase) p1;
            ((ContinuationTask)this.create((Continuation)p2, state)).invokeSuspend(unit);
            return unit;
         }
         case 23: {
            StickerPackState packState = (StickerPackState) p1;
            ((ContinuationTask)this.create((Continuation)p2, packState)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            Drawable drawable = (Drawable) p1;
            ((ContinuationTask)this.create((Continuation)p2, drawable)).invokeSuspend(unit);
            return unit;
         }
         case 20: {
            FlowSource flow = (FlowSource) p1;
            return ((ContinuationTask)this.create((Continuation)p2, flow)).invokeSuspend(unit);
         }
         case 12: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
         }
         case 21: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
            return unit;
         }
         case 4: {
            CodedValue value = (CodedValue) p1;
            return ((ContinuationTask)this.create((Continuation)p2, value)).invokeSuspend(unit);
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
         }
         case 13: {
            PurchaseUiState purchaseState = (PurchaseUiState) p1;
            ((ContinuationTask)this.create((Continuation)p2, purchaseState)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            ThemeEffectConfig config = (ThemeEffectConfig) p1;
            return ((ContinuationTask)this.create((Continuation)p2, config)).invokeSuspend(unit);
         }
         case 25: {
            CompleteEvent event = (CompleteEvent) p1;
            return ((ContinuationTask)this.create((Continuation)p2, event)).invokeSuspend(unit);
         }
         case 6: {
            ThemeEffectConfig config = (ThemeEffectConfig) p1;
            return ((ContinuationTask)this.create((Continuation)p2, config)).invokeSuspend(unit);
         }
         case 11: {
            List items = (List) p1;
            ((ContinuationTask)this.create((Continuation)p2, items)).invokeSuspend(unit);
            return unit;
         }
         case 18: {
            ResultBase state = (ResultBase) p1;
            ((ContinuationTask)this.create((Continuation)p2, state)).invokeSuspend(unit);
            return unit;
         }
         case 16: {
            TransformState transformer = (TransformState) p1;
            ((ContinuationTask)this.create((Continuation)p2, transformer)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            PaletteRequest request = (PaletteRequest) p1;
            return ((ContinuationTask)this.create((Continuation)p2, request)).invokeSuspend(unit);
         }
         case 19: {
            Preferences holder = (Preferences) p1;
            return ((ContinuationTask)this.create((Continuation)p2, holder)).invokeSuspend(unit);
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
         }
         case 27: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
            return unit;
         }
         case 0: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((ContinuationTask)this.create((Continuation)p2, scope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            // Covers index 28 and any other index not listed.
            ResultBase state = (ResultBase) p1;
            ((ContinuationTask)this.create((Continuation)p2, state)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any Throwable from a body is caught and rethrown unchanged through rethrow, so checked
      // exceptions leave without being declared or wrapped.
      try {
         // Starts true and is returned by the boolean bodies, cases 3, 4 and 19, unless their
         // checks set it to false.
         boolean outcome = true;
         Unit unit = Unit.INSTANCE;
         Object captured = this.capturedArg;
         switch (this.stateIndex) {
            case 1: {
               // The receiver is the current message; the snapshot's values are written into a
               // builder made from it.
               SessionConfig message = (SessionConfig) this.receiverValue;
               ResultKt.throwOnFailure(result);
               SessionConfigBuilder builder = message.toBuilder();
               PreferenceSnapshot snapshot = (PreferenceSnapshot) captured;
               // The five fields are copied from the snapshot (each setter copies the builder's
               // instance before it writes) and the built message is returned.
               builder.setFirstEnabled(snapshot.firstEnabled);
               builder.setSecondEnabled(snapshot.secondEnabled);
               builder.setFirstCount(snapshot.firstCount);
               builder.setSecondCount(snapshot.secondCount);
               builder.setThirdEnabled(snapshot.thirdEnabled);
               return builder.build();
            }
            case 14: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.receiverValue;
               throw null;
            }
            case 5: {
               ResultKt.throwOnFailure(result);
               // Builds one callback from the shared image pipeline and the captured listener,
               // stores it on the view's registry, then subscribes it to each registry subscriber
               // that is not yet closed; closed ones are skipped.
               GifListenerRegistry registry = ((GifView) this.receiverValue).P;
               ImagePipeline pipeline = ImagePipelineFactory.getInstance().getImagePipeline();
               GifRequestListener requestListener = (GifRequestListener) captured;
               ConfigurableCallbackHolder callback = new ConfigurableCallbackHolder(pipeline, requestListener, (byte)7);
               registry.listener = callback;
               for (Subscriber subscriber : (Set<Subscriber>) registry.listeners) {
                  if (!subscriber.isClosed()) {
                     subscriber.subscribe(callback);
                  }
               }
               return unit;
            }
            case 27: {
               ResultKt.throwOnFailure(result);
               TextInputStateHolder holder = (TextInputStateHolder) this.receiverValue;
               ThemeId themeId = (ThemeId) captured;
               // tryEmit does not suspend; if a flow cannot take the value at once it returns
               // false, and that result is ignored for all three emissions.
               holder.selectionFlow.tryEmit(themeId);
               MutableSharedFlow inputFlow = holder.inputFlow;
               Boolean enabled = Boolean.TRUE;
               inputFlow.tryEmit(enabled);
               holder.textFlow.tryEmit(enabled);
               return unit;
            }
            case 23: {
               StickerPackState packState = (StickerPackState) this.receiverValue;
               ResultKt.throwOnFailure(result);
               ((MutableState) captured).setValue(packState.isSelected ? packState.label : "");
               return unit;
            }
            case 9: {
               ResultKt.throwOnFailure(result);
               // Runs the captured task on this thread while a blocking-state object is registered
               // on the caller's job; with onCancelling set to true, the handler is called as soon
               // as that job starts cancelling.
               CoroutineContext context = ((CoroutineScope) this.receiverValue).getCoroutineContext();
               TaskRunner runner = (TaskRunner) captured;

               try {
                  // lets the checked InterruptedException be caught below
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  BlockingCoroutine blocking = new BlockingCoroutine();
                  // Registers the blocking state on the job of the caller's context.
                  blocking.parentHandle = JobKt.getJob(context).invokeOnCompletion(true, true, blocking);

                  Unsafe unsafe;
                  long offset;
                  int state;
                  do {
                     unsafe = UnsafeHolder.instance;
                     offset = BlockingCoroutine.STATE_OFFSET;
                     // Reads the state word volatilely: 0 makes a compare-and-swap that is retried
                     // if another thread changed the word, 2 or 3 end the loop, and any other
                     // value goes to throwState.
                     state = unsafe.getIntVolatile(blocking, offset);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           BlockingCoroutine.throwState(state);
                           throw null;
                        }
                        break;
                     }
                  } while (!unsafe.compareAndSwapInt(blocking, offset, state, 0));

                  try {
                     runner.run();
                  } finally {
                     // Release sits in finally so it happens whether the task returns or throws.
                     blocking.release();
                  }

                  return unit;
               } catch (InterruptedException interrupted) {
                  // An interruption during setup or the run becomes a CancellationException that
                  // keeps the interruption as its cause.
                  throw (new CancellationException("Blocking call was interrupted due to parent cancellation")).initCause(interrupted);
               }
            }
            case 6: {
               ThemeEffectConfig message = (ThemeEffectConfig) this.receiverValue;
               ResultKt.throwOnFailure(result);
               ThemeEffectConfigBuilder builder = message.toBuilder();
               // The captured effect's name is written into the background-effect field and the
               // built message is returned.
               String effectName = ((BackgroundEffect) captured).effectName;
               builder.setBackgroundEffect(effectName);
               return builder.build();
            }
            case 4: {
               ResultKt.throwOnFailure(result);
               CodedValue value = (CodedValue) this.receiverValue;
               // True only when the receiver is a VersionedValue whose version is at most the
               // captured one's: versions 3 and 5 give true, 6 and 5 give false, and a receiver
               // that is not a VersionedValue gives false. The captured value is only cast when
               // the receiver is versioned.
               return !(value instanceof VersionedValue) || ((VersionedValue) value).version > ((VersionedValue) (CodedValue) captured).version ? false : outcome;
            }
            case 7: {
               ThemeEffectConfig message = (ThemeEffectConfig) this.receiverValue;
               ResultKt.throwOnFailure(result);
               ThemeEffectConfigBuilder builder = message.toBuilder();
               String typeId = ((EffectType) captured).typeId;
               // The captured effect type's id goes into the button-animation field of the rebuilt
               // message.
               builder.setButtonAnimation(typeId);
               return builder.build();
            }
            case 8: {
               ResultKt.throwOnFailure(result);
               ThemeRepository2 repository = ((ThemeManagerImpl) this.receiverValue).themeLoader;
               // The name is read from the shared ObjectRef when the body runs, so a value set
               // after the lambda was made is the one queried.
               String themeName = (String) ((Ref.ObjectRef) captured).element;
               DiyThemeDao dao = repository.getDiyThemeDao();
               // The flow re-runs the query of the saved themes of this name (status not Draft)
               // whenever the diy_theme table is invalidated.
               return dao.getDiyThemeByName(themeName, ThemeStatus.Draft);
            }
            case 15: {
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.receiverValue;
               RemoteStickerEntity entity = (RemoteStickerEntity) captured;
               File filesDir = context.getFilesDir();
               File stickerDir = new File(filesDir, "Sticker");
               // Deletes the entity's folder under the Sticker directory of app-private storage:
               // folder pack1 gives filesDir/Sticker/pack1. deleteTree's result is returned.
               return FileCopyUtil.deleteTree(new File(stickerDir, entity.getFolder()));
            }
            case 12: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.receiverValue;
               LifecycleCoroutineScopeImpl job = (LifecycleCoroutineScopeImpl) captured;
               Lifecycle holder = job.getLifecycle$lifecycle_common();
               // Once the lifecycle is at least INITIALIZED the scope is added as its observer;
               // otherwise the receiving coroutine's context is cancelled with no cause.
               if (((LifecycleRegistry) holder).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                  holder.addObserver(job);
               } else {
                  JobKt.cancel(scope.getCoroutineContext(), null);
               }

               return unit;
            }
            case 19: {
               ResultKt.throwOnFailure(result);
               Iterable entries = (Iterable) ((Preferences) this.receiverValue).asMap().keySet();
               // Collects the names of all stored preference keys; the capacity falls back to 10
               // when the key set's size is unknown.
               ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
               for (Preferences.Key entry : (Iterable<Preferences.Key>) entries) {
                  keys.add(entry.getName());
               }
               Set required = (Set) captured;
               // Identity with the EmptySet singleton skips the check and returns true.
               if (required != EmptySet.INSTANCE) {
                  Iterable requiredKeys = (Iterable) required;
                  checkMissing: {
                     if (!(requiredKeys instanceof Collection) || !((Collection) requiredKeys).isEmpty()) {
                        Iterator iterator = requiredKeys.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break checkMissing;
                           }
                        } while (keys.contains((String) iterator.next()));
                        // Reached when a required name is missing from the keys, giving true: with
                        // required {a, d} and keys a, b, c, the name d is missing.
                        return outcome;
                     }
                  }
                  // Reached when every required name is present, or when the set is empty but not
                  // the singleton; with required {a, b} and keys a, b, c the result is false.
                  outcome = false;
               }
               return outcome;
            }
            case 0: {
               CoroutineScope recv = (CoroutineScope) this.receiverValue;
               ResultKt.throwOnFailure(result);

               App app = (App) captured;
               // Two task lambdas, each given the App, are handed to ComposableLabel.launch in the
               // receiver scope in this order, and the body returns Unit without waiting on them.
               ComposableLabel.launch(recv, null, null, new EmojiInitTask(app, null, (byte) 2), 3);
               ComposableLabel.launch(recv, null, null, new AppInitTask(app, null, (byte) 1), 3);
               return unit;
            }
            case 10: {
               PaletteRequest request = (PaletteRequest) this.receiverValue;
               ResultKt.throwOnFailure(result);
               BackgroundImageSuspendTask task = new BackgroundImageSuspendTask((PaletteSource) captured, request, null, (byte) 9);
               // The request is not processed here; a new task holding the palette source and
               // request is wrapped and returned for the caller to use.
               return new ResultWrapper(task, (byte) 15);
            }
            case 11: {
               List items = (List) this.receiverValue;
               ResultKt.throwOnFailure(result);
               ArrayList pending = ((SpoofMatcher) captured).getItems();
               // The list from getItems is cleared and refilled with the received items in their
               // order.
               pending.clear();
               pending.addAll(items);
               return unit;
            }
            case 3: {
               ResultKt.throwOnFailure(result);

               CoroutineScope coroutineScope = (CoroutineScope) this.receiverValue;
               ProgressAnimator animator = (ProgressAnimator) captured;

               // The animator's previous pending job is taken out, leaving null, and passed to the
               // new task launched in the receiving scope.
               Job previousJob = (Job) animator.pendingJob.getAndSet(null);
               final AtomicReference pendingJob = animator.pendingJob;
               final Job newJob = ComposableLabel.launch(coroutineScope, null, null, new MultiTaskCoroutine(previousJob, animator, null, (byte) 3), 3);

               // Tries to store the new job as pending: success gives true, and if another job was
               // stored first the loop stops and gives false. A failed swap that then reads null
               // retries.
               while (!pendingJob.compareAndSet(null, newJob)) {
                  if (pendingJob.get() != null) {
                     outcome = false;
                     break;
                  }
               }
               return outcome;
            }
            case 20: {
               FlowSource flow = (FlowSource) this.receiverValue;
               ResultKt.throwOnFailure(result);

               CollectFlow coroutine = new CollectFlow(flow, (FlowCollectorArg) captured, null);
               // A collector task for the received flow and the captured collector is built,
               // wrapped and returned.
               return new ResultWrapper(coroutine, (byte) 15);
            }
            case 13: {
               PurchaseUiState purchaseState = (PurchaseUiState) this.receiverValue;

               ResultKt.throwOnFailure(result);

               // For example, a sku of basic gives a debug log starting with sku=basic, followed
               // by the purchase state's string form, under the tag MainComposeViewModel.
               String msg = "sku=" + ((ProductSku) captured).sku + ", purchaseState=" + purchaseState;
               Log.d("MainComposeViewModel", msg);
               return unit;
            }
            case 16: {
               MutableSharedFlow channel = ((StickerRequest) captured).channel;
               TransformState transformer = (TransformState) this.receiverValue;

               ResultKt.throwOnFailure(result);

               // Success emits its data then DoneEvent, empty emits EmptyEvent then DoneEvent,
               // pending emits only PendingEvent, and any other state emits nothing; each tryEmit
               // result is ignored.
               boolean succeeded = transformer instanceof TransformSuccess;
               DoneEvent done = DoneEvent.INSTANCE;
               if (succeeded) {
                  channel.tryEmit(new SuccessEvent(((TransformSuccess) transformer).data));
                  channel.tryEmit(done);
               } else if (transformer instanceof TransformEmpty) {
                  channel.tryEmit(EmptyEvent.INSTANCE);
                  channel.tryEmit(done);
               } else if (transformer instanceof TransformPending) {
                  channel.tryEmit(PendingEvent.INSTANCE);
               }
               return unit;
            }
            case 2: {
               Drawable drawable = (Drawable) this.receiverValue;

               ResultKt.throwOnFailure(result);

               BackgroundKeyboardView backgroundKeyboardView = (BackgroundKeyboardView) captured;

               // The drawable is stored first, the matrix is recomputed, and invalidate asks for a
               // redraw with both.
               backgroundKeyboardView.backgroundDrawable = drawable;
               backgroundKeyboardView.updateDrawableMatrix();
               backgroundKeyboardView.invalidate();
               return unit;
            }
            case 17: {
               ResultKt.throwOnFailure(result);

               // Takes the caller's interceptor; getClass makes a missing interceptor throw
               // NullPointerException before anything is launched.
               CoroutineContext.Element element = ((CoroutineScope) this.receiverValue).getCoroutineContext().get(ContinuationInterceptor.Key);
               element.getClass();

               ContinuationInterceptor job = (ContinuationInterceptor) element;
               Object value = job;
               CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
               SettingsActionCoroutine coroutine = new SettingsActionCoroutine(deferred, (SuspendFunction2) captured, null, (byte) 2);
               // Undispatched, so the coroutine runs on this thread until its first suspension; it
               // runs in the global scope, not as a child of the caller.
               ComposableLabel.launch(GlobalScope.INSTANCE, job, CoroutineStart.UNDISPATCHED, coroutine, 0);
               // While the deferred is incomplete, a blocking wait runs on the same interceptor
               // and its value is returned; an InterruptedException sends the loop back to check
               // again. If the deferred is already complete, its value is returned directly.
               while (!deferred.isCompleted()) {
                  try {
                     // lets the checked InterruptedException be caught below
                     if (false) {
                        throw (InterruptedException) null;
                     }
                     value = ErrorReporter.runBlocking(job, new SuspendLambdaDispatcher((byte) 15, null, deferred));
                  } catch (InterruptedException interrupted) {
                     continue;
                  }
                  return value;
               }
               value = deferred.getCompleted();
               return value;
            }
            case 18: {
               SearchResultView view = (SearchResultView) captured;

               SearchToolbarBinding itemBinding = view.binding;

               ResultBase doneResult = (ResultBase) this.receiverValue;

               ResultKt.throwOnFailure(result);
               // The initial empty state shows the progress bar; a loaded state hides it and gives
               // the loaded data to the grid as GPHContent. Other states leave the view unchanged,
               // and a null binding throws through throwUninitialized before any change.
               if (doneResult instanceof EmptyInitial) {
                  if (itemBinding == null) {
                     Preconditions.throwUninitialized("binding");
                     throw null;
                  }
                  ((ProgressBar) itemBinding.progressBar).setVisibility(View.VISIBLE);
               } else if (doneResult instanceof LoadedUiState) {
                  if (itemBinding == null) {
                     Preconditions.throwUninitialized("binding");
                     throw null;
                  }
                  ((ProgressBar) itemBinding.progressBar).setVisibility(View.GONE);
                  if (itemBinding == null) {
                     Preconditions.throwUninitialized("binding");
                     throw null;
                  }
                  ((GiphyGridView) itemBinding.gridView).setContent((GPHContent) ((LoadedUiState) doneResult).getData());
               }
               return unit;
            }
            case 24: {
               ResultKt.throwOnFailure(result);

               // A task holding the ad config is launched in the scope ViewModelScopeUtil gives
               // for the receiver view model; the body does not wait for it.
               ComposableLabel.launch(ViewModelScopeUtil.scope((ViewModel) this.receiverValue), null, null, new BackgroundImageSuspendTask((byte) 6, null, (AdConfigHolder) captured), 3);
               return unit;
            }
            case 26: {
               ResultKt.throwOnFailure(result);
               ConnectivityInfo state = ((ConnectivityStateHolder) this.receiverValue).getNetworkState();
               return unit;
            }
            case 22: {
               ResultBase bottomSheetState = (ResultBase) this.receiverValue;
               ResultKt.throwOnFailure(result);
               // Only a FailureResult shows the short toast that the sticker cannot be deleted; a
               // loaded state or any other state shows nothing.
               if (!(bottomSheetState instanceof LoadedUiState) && bottomSheetState instanceof FailureResult) {
                  Toast.makeText((Context) captured, R.string.can_not_delete_sticker, 0).show();
               }
               return unit;
            }
            case 21: {
               ResultKt.throwOnFailure(result);

               // A purchase request is emitted on the receiver's purchase events only when the
               // captured state holds a sticker; a null value emits nothing.
               if (((RemoteStickerEntity) ((MutableState) captured).getValue()) != null) {
                  ((ColorPaletteState) this.receiverValue).purchaseSource.events.tryEmit(PurchaseRequest.INSTANCE);
               }
               return unit;
            }
            case 25: {
               CompleteEvent event = (CompleteEvent) this.receiverValue;
               ResultKt.throwOnFailure(result);

               // A new task built from the ad config and the completion event is wrapped and
               // returned.
               BackgroundImageSuspendTask newState = new BackgroundImageSuspendTask((AdConfigHolder) captured, event, null, (byte) 15);
               return new ResultWrapper(newState, (byte) 15);
            }
            default: {
               ResultBase state = (ResultBase) this.receiverValue;
               ResultKt.throwOnFailure(result);

               // Index 28 submits the loaded list to the text-art view's tab adapter; an
               // EmptyInitial, a FailureResult or any other state submits nothing.
               if (!(state instanceof EmptyInitial) && !(state instanceof FailureResult) && state instanceof LoadedUiState) {
                  ((TextArtKeyboardView) captured).getTabAdapter().submitItems((List) ((LoadedUiState) state).getData());
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws any Throwable as it is: the unchecked cast to T lets a checked exception pass without
    * a throws clause, and the RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
