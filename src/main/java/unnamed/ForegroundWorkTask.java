package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;
import kotlin.Unit;

public final class ForegroundWorkTask implements ActionCallback {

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
    public final Object call() {
        switch (this.kind) {
            case 0:
                Analytics tracker = (Analytics) this.owner;
                SettingsViewModel vm = (SettingsViewModel) this.target;
                ScreenRoute route = (ScreenRoute) this.data;
                SettingsViewModel2 settings = (SettingsViewModel2) this.extra;

                tracker.trackEvent("MakeKeyboardScreen", "onBack");
                AdRepository2.dispatch(vm.themeRepository, route, new DispatchFunction(settings, (byte) 4));
                return Unit.INSTANCE;

            case 1:
                ThemeDownloadRequest req = (ThemeDownloadRequest) this.owner;
                EditorViewModel editor = (EditorViewModel) this.target;
                AutoCorrectionHandler start = (AutoCorrectionHandler) this.data;
                AutoCorrectionHandler end = (AutoCorrectionHandler) this.extra;

                ComposableLabel.launch$default(
                        ViewModelScopes.scopeOf(req),
                        null,
                        null,
                        new SettingsActionCoroutine(editor, start, end, null, (byte) 17),
                        3
                );
                return Unit.INSTANCE;

            default:
                ForegroundUpdateHandler updater = (ForegroundUpdateHandler) this.owner;
                UUID uuid = (UUID) this.target;
                ForegroundNotification info = (ForegroundNotification) this.data;
                android.content.Context ctx = (android.content.Context) this.extra;

                String key = uuid.toString();
                WorkSpecRecord spec = updater.workSpecDao.getWorkSpec(key);

                if (spec == null || TextKeys.isBlank(spec.state)) {
                    Failures.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }

                WorkProcessor proc = updater.taskExecutor;
                synchronized (proc.lock) {
                    String logMsg1 = "Moving WorkSpec (" + key + ") to the foreground";
                    KeyboardShiftState.getInstance().log(WorkProcessor.TAG, logMsg1);

                    WorkRunner wrapper = (WorkRunner) proc.pendingWork.remove(key);

                    if (wrapper != null) {
                        if (proc.wakeLock == null) {
                            android.os.PowerManager.WakeLock wl =
                                    WakeLocks.newWakeLock(proc.context, "ProcessorForegroundLck");
                            proc.wakeLock = wl;
                            wl.acquire();
                        }

                        proc.activeWork.put(key, wrapper);

                        GenerationalId genId = CommonUtils.toGenerationalId(wrapper.id);
                        Intent intent = ForegroundIntents.createNotifyIntent(
                                proc.context,
                                genId,
                                info
                        );

                        proc.context.startForegroundService(intent);
                    }
                }

                GenerationalId pendingId = CommonUtils.toGenerationalId(spec);
                android.content.Context context = ctx;

                String action = ForegroundIntents.ACTION_LABEL;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");

                intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.type);
                intent.putExtra("KEY_NOTIFICATION", info.notification);
                intent.putExtra("KEY_WORKSPEC_ID", pendingId.workSpecId);
                intent.putExtra("KEY_GENERATION", pendingId.generation);

                context.startService(intent);

                return null;
        }
    }
}
