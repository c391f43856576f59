/*
 * Handles a result delivered to a callback for the main activity, with the behaviour chosen by
 * mode. In mode 0 the result is an update outcome. A failure opens a warning alert showing the
 * error's message, and a success asks the activity's view model to refresh with the activity's
 * refresh key. Any other mode runs the ad gate: it checks the ad configuration with a blocking
 * call, then either queues an ad load before continuing or shows a toast and continues at once.
 * Both handled paths return UnitValue.INSTANCE.
 */
package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ActivityActionHandler implements CallContext {
   public final byte mode;
   public final MainComposeActivity activity;

   public ActivityActionHandler(MainComposeActivity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object obj, Continuation continuation) {
      Unit result = null;
      switch (this.mode) {
         case 0:
            MainComposeActivity host = this.activity;
            final UpdateResult updateResult = (UpdateResult) obj;

            if (updateResult instanceof UpdateFailure) {
               AlertDialogBuilder builder = new AlertDialogBuilder(host);
               AlertParams params = (AlertParams) builder.params;
               params.title = params.context.getText(R.string.update_sticker_failed);
               params.iconId = R.drawable.round_warning_24;
               params.message = ((UpdateFailure) updateResult).error.getMessage();
               builder.setPositiveButton(R.string.ok, DialogButtonListener.DISMISS);
               builder.create().show();
            } else if (updateResult instanceof UpdateSuccess) {
               int marker = MainComposeActivity.DEFAULT_FLAG;
               host.getMainViewModel().refresh(host.refreshKey);
            } else {
               // An outcome that is neither a failure nor a success is only logged, and the method
               // then returns null instead of UnitValue.INSTANCE.
               MainEventLog.reportUnhandled(updateResult, " yet", "Not implement handling for ");
               return result;
            }
            result = UnitValue.INSTANCE;

            return result;
         default:
            Unit unit = (Unit) obj;
            MainComposeActivity owner = this.activity;
            int marker = MainComposeActivity.DEFAULT_FLAG;
            AppAdsManager appAdsManager = owner.appAdsManager;
            if (appAdsManager == null) {
               // The rest of this branch needs appAdsManager to be set; throw null ends the branch
               // even if throwUninitialized returns.
               KotlinIntrinsics.throwUninitialized("appAdsManager");
               throw null;
            }
            AdsDialogListener adsDialogListener = new AdsDialogListener(owner, (byte) 0);
            SwitchedValueFactory factory = new SwitchedValueFactory((byte) 21);
            AdsConfig adsConfig = appAdsManager.adsConfig;
            adsConfig.getClass();
            AdsCheckCallback check = new AdsCheckCallback(adsConfig, (Continuation) null, (byte) 4);
            // runBlocking holds the calling thread until the check on adsConfig finishes, and its
            // Boolean chooses between loading an ad first and proceeding straight away.
            if ((Boolean) ErrorReporter.runBlocking(DefaultDispatcher.INSTANCE, check)) {
               AdsHolder adsHolder = appAdsManager.adsHolder;
               AdsRequest request = new AdsRequest(appAdsManager, owner, factory, adsDialogListener);
               adsHolder.getClass();
               ActivityGuard guard = new ActivityGuard(owner, (byte) 3);
               guard.enabled = true;
               guard.start();
               Callback callback = new Callback((byte) 19);
               AdsLoadState state = adsHolder.state;

               AdsLoader loader = new AdsLoader(owner, request, (byte) 0);
               Listener loaderInvoker = new Listener(request, (byte) 2);
               // pending is set under state.lock before the task is submitted, so the flag is
               // already true when the executor starts the load.
               synchronized (state.lock)
               {
                  state.pending = true;
               }
               state.callback = callback;
               ExecutorHolder readExecutorHolder = state.executorHolder;
               AdsLoadTask task = new AdsLoadTask(readExecutorHolder, owner, callback, loader, loaderInvoker, (byte) 9);
               ((Executor) readExecutorHolder.executor).execute(task);
               // If the state is already ready right after the task is submitted, the toast shows
               // and proceed runs with the same factory that the no-ad path uses.
               if (appAdsManager.adsHolder.state.isReady()) {
                  ToastUtil.show(owner.g);

                  appAdsManager.proceed(factory);
               }

            } else {
               ToastUtil.show(owner.g);
               appAdsManager.proceed(factory);
            }


            return UnitValue.INSTANCE;
      }
   }
}
