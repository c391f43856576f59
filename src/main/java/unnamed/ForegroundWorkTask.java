/*
 * Holds up to four captured objects and a kind byte, and when invoked as an ActionCallback it runs
 * one of three actions chosen by that byte. Kind 0 logs a back event for the keyboard-making
 * screen and dispatches back navigation. Kind 1 starts a settings coroutine in a view model's
 * scope. Any other kind moves a WorkManager work item into the foreground and notifies the system
 * foreground service. What owner, target, data and extra hold depends on kind, so the constructor
 * arguments must have the types the matching branch casts to.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WorkForegroundUpdater;

import java.util.UUID;
import kotlin.Unit;

public final class ForegroundWorkTask implements ActionCallback {

    /**
     * Selects the branch in invoke. 0 and 1 are named cases, and every other value takes the
     * foreground-work branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object target;
    public final Object data;
    public final Object extra;

    public ForegroundWorkTask(Object a, Object b, Object c, Object d, byte type) {
        this.kind = type;
        this.owner = a;
        this.target = b;
        this.data = c;
        this.extra = d;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenEventTracker tracker = (ScreenEventTracker) this.owner;
                SettingsViewModel vm = (SettingsViewModel) this.target;
                ScreenRoute route = (ScreenRoute) this.data;
                SettingsViewModel2 settings = (SettingsViewModel2) this.extra;

                // The event is logged before the dispatch call, so it is recorded even if
                // dispatching throws.
                tracker.trackEvent("MakeKeyboardScreen", "onBack");
                ScreenBackDispatch.dispatch(vm.themeRepository, route, new DispatchFunction(settings, (byte) 4));
                return Unit.INSTANCE;

            case 1:
                ViewModel req = (ViewModel) this.owner;
                ActivityResultLauncher editor = (ActivityResultLauncher) this.target;
                MutableState start = (MutableState) this.data;
                MutableState end = (MutableState) this.extra;

                // The coroutine gets the launcher and both state holders, and it runs in the scope
                // obtained from the view model passed as owner.
                ComposableLabel.launch(
                        ViewModelScopes.scopeOf(req),
                        null,
                        null,
                        new SettingsActionCoroutine(editor, start, end, null, (byte) 17),
                        3
                );
                return Unit.INSTANCE;

            default:
                WorkForegroundUpdater updater = (WorkForegroundUpdater) this.owner;
                UUID uuid = (UUID) this.target;
                ForegroundInfo info = (ForegroundInfo) this.data;
                android.content.Context ctx = (android.content.Context) this.extra;

                String key = uuid.toString();
                // The UUID's string form is the key for the database lookup, and the same key goes
                // to the processor below.
                WorkSpec spec = WorkManagerImpl.getInstance(ctx).getWorkDatabase().workSpecDao().getWorkSpec(key);

                // A missing spec, or one already in a finished state, means the worker has already
                // completed. In that case Failures.fail is called and null is returned without
                // touching the processor or the service.
                if (spec == null || spec.state.isFinished()) {
                    Failures.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }

                // The processor is told first, and the intent below then sends the same
                // notification details to SystemForegroundService.
                WorkManagerImpl.getInstance(ctx).getProcessor().startForeground(key, info);

                // The generational id supplies the spec id and the generation that go into the
                // intent extras below.
                WorkGenerationalId pendingId = WorkSpecKt.generationalId(spec);
                android.content.Context context = ctx;

                String action = ForegroundIntents.ACTION_LABEL;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");

                intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getForegroundServiceType());
                intent.putExtra("KEY_NOTIFICATION", info.getNotification());
                intent.putExtra("KEY_WORKSPEC_ID", pendingId.getWorkSpecId());
                intent.putExtra("KEY_GENERATION", pendingId.getGeneration());

                context.startService(intent);

                return null;
        }
    }
}
