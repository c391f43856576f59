/*
 * Relays each launch to SetupWizardActivity, then finishes so nothing of its own stays on the back
 * stack.
 */
package com.dalriro.keyboard.keyscafe.ui.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Forwards to the setup wizard and closes itself.
 */
public final class SetupActivity
        extends Activity {

    @Override
    public void onCreate(
            final Bundle savedState) {
        super.onCreate(savedState);
        final Intent intent = new Intent();
        intent.setClass(this, SetupWizardActivity.class);
        // CLEAR_TOP clears activities above a wizard already running in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (!isFinishing()) finish();
    }
}
