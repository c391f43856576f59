package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;

/**
 * When the enable-keyboard explanation closes: opens the system's keyboard settings and polls
 * until this keyboard is enabled there, which brings the wizard back.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final SetupWizardActivity activity;

    public DismissListener(SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        activity.startActivity(intent);
        activity.handler.startPolling();
    }
}
