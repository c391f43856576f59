package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main activity's answer to the in-app update info, by kind: 2 (onCreate) starts the immediate
 * update flow when an update is available, 1 (onResume) resumes an update already in progress;
 * both through the activity's update launcher.
 */
public final class UpdateCallback implements Function1<Object, Object> {
    public final MainComposeActivity activity;
    public final byte kind;

    public UpdateCallback(MainComposeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        AppUpdateInfo info = (AppUpdateInfo) arg;
        int wanted = kind == 1 ? UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS : UpdateAvailability.UPDATE_AVAILABLE;
        ResultLauncher launcher = activity.updateLauncher;
        if (info.updateAvailability() == wanted && (kind == 1 || info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) && launcher != null) {
            ((UpdateManager) activity.appUpdateManagerLazy.getValue()).manager.startUpdateFlowForResult(info, launcher.launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
        return Unit.INSTANCE;
    }
}
