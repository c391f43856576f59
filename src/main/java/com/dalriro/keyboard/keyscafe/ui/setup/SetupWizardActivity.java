/*
 * Walks the user through three setup stages: enabling this input method, making it the current
 * one, then starting to use it. The stage is tracked in the integer step field. onCreate picks the
 * first stage from the live input-method state or from the saved bundle, and onResume draws that
 * stage or forwards on. onRestart and onWindowFocusChanged re-check the input-method state when
 * the user comes back. The single action button acts on the current stage with an explanation
 * dialog, the system input-method picker or the main screen, and the lazily built activity
 * component backs generatedComponent and the view-model factory.
 */
package com.dalriro.keyboard.keyscafe.ui.setup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.keyscafe.widget.SetupStepView;

import java.util.Objects;

import unnamed.ActivityComponentManager;
import unnamed.ActivityEntryPoint;
import unnamed.AlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import base.BaseActivity;
import unnamed.ChannelUtil;
import unnamed.ComponentViewModelFactory;
import unnamed.ContextAvailableListener;
import unnamed.DensityUtils;
import unnamed.DialogSubmitListener;
import unnamed.DismissListener;
import unnamed.EntryPoints;
import unnamed.FeatureFlags;
import unnamed.FirebaseEventLogger;
import unnamed.GeneratedComponentManager;
import unnamed.LifecycleScopes;
import unnamed.PolicyClickListener;
import unnamed.Preconditions;
import unnamed.Spec;
import unnamed.StepHandler;
import unnamed.StepState;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelKeys;
import unnamed.ViewUtils;

/**
 * Hands generatedComponent calls to the lazily built activity component; as a click listener it
 * reacts only to the btnAction button.
 */
public final class SetupWizardActivity
        extends BaseActivity
        implements
        View.OnClickListener, GeneratedComponentManager {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }

    /**
     * Volatile so a thread that sees it non-null also sees the fully built manager; it is written
     * only inside the lock in getActivityComponent.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;
    public StepHandler handler;
    public Button actionButton;
    public TextView descriptionView;
    public SetupStepView stepOneView;
    public SetupStepView stepTwoView;
    public SetupStepView stepThreeView;
    public InputMethodManager inputMethodManager;
    /**
     * Read from the return_after_done intent extra in onCreate; when true, finishing the flow
     * closes the wizard without opening MainComposeActivity.
     */
    public boolean returnAfterDone;
    public FirebaseEventLogger activityGraph;
    /**
     * Setup stage: 1 enable, 2 switch, 3 finished and shown, 4 already current at first creation,
     * 5 already forwarded and closing; saved and restored under the key "step".
     */
    public int step;
    /**
     * Kept so onDestroy can dismiss the enable-keyboard dialog if it is still showing.
     */
    private AlertDialog enableDialog;
    public SetupWizardActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 2));
        returnAfterDone = false;
    }

    /**
     * Double-checked locking: the unlocked first test skips the lock once the manager exists, and
     * the second test under the lock stops two racing threads from each building one.
     */
    public final ActivityComponentManager getActivityComponent() {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    public final void initOnCreate(Bundle savedInstanceState) {
        // The base onCreate runs here, and onCreate calls this method first, so the component is
        // initialized before the window, injection and layout steps that follow.
        super.onCreate(savedInstanceState);
        getActivityComponent().initialize();
    }

    /**
     * Sets the button label and description for step 1, 2 or 3 and shows exactly one of the enable
     * guide, the switch guide or the lottie_complete view; any other step value leaves the screen
     * untouched.
     */
    public final void updateStepUi() {
        switch (step) {
            case 1:
                setStepState(1);
                actionButton.setText(com.dalriro.keyboard.theme.leds.keyscafe.R.string.enable);
                descriptionView.setText(com.dalriro.keyboard.theme.leds.keyscafe.R.string.setup_enable_summary);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.layout_guide_enable_keyboard).setVisibility(View.VISIBLE);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.layout_guide_switch_keyboard).setVisibility(View.GONE);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.lottie_complete).setVisibility(View.GONE);
                break;
            case 2:
                setStepState(2);
                actionButton.setText(com.dalriro.keyboard.theme.leds.keyscafe.R.string.switchKeyboard);
                descriptionView.setText(com.dalriro.keyboard.theme.leds.keyscafe.R.string.setup_switch_summary);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.layout_guide_enable_keyboard).setVisibility(View.GONE);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.layout_guide_switch_keyboard).setVisibility(View.VISIBLE);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.lottie_complete).setVisibility(View.GONE);
                break;
            case 3:
                setStepState(3);
                actionButton.setText(com.dalriro.keyboard.theme.leds.keyscafe.R.string.start_using);
                descriptionView.setText(com.dalriro.keyboard.theme.leds.keyscafe.R.string.start_using);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.layout_guide_enable_keyboard).setVisibility(View.GONE);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.layout_guide_switch_keyboard).setVisibility(View.GONE);
                findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.lottie_complete).setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The current stage becomes Processing, earlier ones Done and later ones Ready, except stage
     * 3, where all three become Done; for example, stage 2 gives Done, Processing, Ready.
     */
    public final void setStepState(int stepIndex) {
        StepState ready = StepState.Ready;
        StepState processing = StepState.Processing;
        StepState done = StepState.Done;
        switch (stepIndex) {
            case 1:
                stepOneView.state = processing;
                stepOneView.refresh();
                stepTwoView.state = ready;
                stepTwoView.refresh();
                stepThreeView.state = ready;
                stepThreeView.refresh();
                return;
            case 2:
                stepOneView.state = done;
                stepOneView.refresh();
                stepTwoView.state = processing;
                stepTwoView.refresh();
                stepThreeView.state = ready;
                stepThreeView.refresh();
                return;
            case 3:
                stepOneView.state = done;
                stepOneView.refresh();
                stepTwoView.state = done;
                stepTwoView.refresh();
                stepThreeView.state = done;
                stepThreeView.refresh();
            // Any stage outside 1 to 3 leaves the indicators as they were.
            default:
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        FeatureFlags activityComponent = (FeatureFlags) EntryPoints.get(ActivityEntryPoint.class, this);
        ViewModelKeys keys = activityComponent.buildFlags();
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(activityComponent.settings,
                activityComponent.preferences, (byte) 5);
        return new ComponentViewModelFactory(keys, Objects.requireNonNull(defaultFactory), componentBuilder);
    }

    @Override
    public void onClick(View view) {
        // The step at click time decides what the action button does; any step other than 1 to 3
        // does nothing.
        if (view.getId() == com.dalriro.keyboard.theme.leds.keyscafe.R.id.btnAction) {
            switch (step) {
                case 1:
                    // Step 1 builds a non-cancelable dialog from the enable-keyboard layout, shown
                    // only if its submit button, message view and title view are all found.
                    AlertDialogBuilder builder = new AlertDialogBuilder(this);
                    AlertParams params = (AlertParams) builder.params;
                    params.cancelable = false;
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View contentView = inflater.inflate(com.dalriro.keyboard.theme.leds.keyscafe.R.layout.dialog_alert_enable_keyboard_info, null, false);
                    int id = com.dalriro.keyboard.theme.leds.keyscafe.R.id.btn_submit;
                    AppCompatButton btnSubmit = (AppCompatButton) LifecycleScopes.findView(contentView, id);
                    if (btnSubmit != null) {
                        // id is reassigned before each lookup so that, if one fails, the error
                        // below names the first missing view.
                        id = com.dalriro.keyboard.theme.leds.keyscafe.R.id.tv_enable_keyboard_warning_explain_message;
                        AppCompatTextView tvMessage = (AppCompatTextView) LifecycleScopes.findView(contentView, id);
                        if (tvMessage != null) {
                            id = com.dalriro.keyboard.theme.leds.keyscafe.R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) LifecycleScopes.findView(contentView, id);
                            if (tvTitle != null) {
                                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) contentView;
                                params.view = layoutContainer;
                                ViewUtils.setOnClickListener(btnSubmit, new DialogSubmitListener(builder, (byte) 10));
                                Context context = params.context;
                                tvTitle.setText(context.getResources().getString(com.dalriro.keyboard.theme.leds.keyscafe.R.string.format_dialog_alert_enable_keyboard_title, new Object[]{context.getResources().getString(com.dalriro.keyboard.theme.leds.keyscafe.R.string.ime_app_name)}));
                                SpannableStringBuilder sBuilder = new SpannableStringBuilder();
                                sBuilder.append(context.getResources().getString(com.dalriro.keyboard.theme.leds.keyscafe.R.string.enable_keyboard_alert_explain_p1));

                                StyleSpan bs = new StyleSpan(Typeface.BOLD);
                                // Both span starts equal the text length after part 1, so the bold
                                // and black spans cover exactly part 2; with a 10-character part 1
                                // and a 5-character part 2, both run from 10 to 15.
                                int highLightStart = sBuilder.length();
                                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
                                int messageStart = sBuilder.length();
                                sBuilder.append(context.getResources().getString(com.dalriro.keyboard.theme.leds.keyscafe.R.string.enable_keyboard_alert_explain_p2));
                                // SPAN_INCLUSIVE_EXCLUSIVE does not stretch a span over text
                                // appended at its end, so part 3, appended next, stays unstyled.
                                sBuilder.setSpan(fcs, messageStart, sBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                sBuilder.setSpan(bs, highLightStart, sBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                sBuilder.append(context.getResources().getString(com.dalriro.keyboard.theme.leds.keyscafe.R.string.enable_keyboard_alert_explain_p3, new Object[]{context.getResources().getString(com.dalriro.keyboard.theme.leds.keyscafe.R.string.ime_app_name)}));
                                tvMessage.setText(sBuilder);
                                params.onDismissListener = new DismissListener(this);
                                // Stored in enableDialog before it is shown so onDestroy can still
                                // reach it.
                                AlertDialog dialog = builder.create();
                                enableDialog = dialog;
                                dialog.show();
                                builder.dialog = dialog;
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Width is 320 passed through DensityUtils.toPixels; -2 is the
                                    // platform's WRAP_CONTENT value, so the height fits the
                                    // content; getWindow may return null, hence the check.
                                    window.setLayout(DensityUtils.toPixels(320), -2);
                                }
                                builder.dialog.getClass();
                                return;
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns the last
                    // tried id into its resource name for the failure message.
                    String stringId = contentView.getResources().getResourceName(id);
                    Preconditions.fail("Missing required view with ID: " + stringId);
                    return;
                case 2:
                    // Step 2 opens the system input-method chooser; once the user picks this
                    // keyboard and focus returns, onWindowFocusChanged advances to step 3.
                    this.inputMethodManager.showInputMethodPicker();
                    return;
                case 3:
                    // Step 3 opens the main screen only for a normal launch, while callers that
                    // asked to return just get the wizard closed; the isFinishing check avoids a
                    // second finish call.
                    if (!this.returnAfterDone) {
                        Intent actIntent = new Intent(this, MainComposeActivity.class);
                        actIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        this.startActivity(actIntent);
                    }
                    if (!this.isFinishing()) {
                        this.finish();
                        return;
                    }
                default:
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.initOnCreate(savedInstanceState);
        this.initWindow();
        ChannelUtil.inject(this);
        this.inputMethodManager = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        this.handler = new StepHandler(this, this.inputMethodManager);
        this.setContentView(com.dalriro.keyboard.theme.leds.keyscafe.R.layout.setup_wizard);
        // A fresh start derives the step from the live input-method state: not enabled gives 1,
        // enabled but not current gives 2, already current gives 3, which is then turned into 4; a
        // recreated activity reuses the saved step instead.
        if (savedInstanceState == null) {
            // Clears any queued message 0 on the step handler before the step is chosen.
            handler.removeMessages(0);
            int initialStep;
            if (!UncachedInputMethodManagerUtils.isThisImeEnabled(this, inputMethodManager)) {
                initialStep = 1;
            } else if (!UncachedInputMethodManagerUtils.isThisImeCurrent(this, inputMethodManager)) {
                initialStep = 2;
            } else {
                initialStep = 3;
            }
            this.step = initialStep;
            if (this.step == 3) {
                // Already set up: onResume goes straight on to the main screen.
                this.step = 4;
            }
        } else {
            this.step = savedInstanceState.getInt("step");
        }
        this.actionButton = findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.btnAction);
        this.actionButton.setOnClickListener(this);
        this.descriptionView = findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.tvDescription);
        this.stepOneView = findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.stepOne);
        this.stepTwoView = findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.stepTwo);
        this.stepThreeView = findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.stepThree);
        TextView privacyView = findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.tvPolicy);
        SpannableString content = new SpannableString(privacyView.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        privacyView.setText(content);
        privacyView.setOnClickListener(new PolicyClickListener(this, (byte) 3));
        // Read last, but still before onResume and any click, which are the only places the flag
        // is used.
        this.returnAfterDone = this.getIntent().getBooleanExtra("return_after_done", false);
    }

    @Override
    public final void onDestroy() {
        // The dismiss listener is cleared first so dismissing the dialog during teardown does not
        // run the DismissListener.
        if (enableDialog != null) {
            enableDialog.setOnDismissListener(null);
            enableDialog.dismiss();
            enableDialog = null;
        }
        super.onDestroy();
        Spec spec = this.getActivityComponent().spec;
        if (spec != null) {
            spec.listener = null;
        }

    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Only stages 1 to 3 are re-checked on return from settings or the picker, and other steps
        // are left for onResume; as in onCreate, not enabled gives 1, not current gives 2,
        // otherwise 3, and onResume then redraws it.
        if (this.step >= 1 && this.step <= 3) {
            this.handler.removeMessages(0);
            boolean isEnabled = UncachedInputMethodManagerUtils.isThisImeEnabled(this, this.inputMethodManager);
            if (!isEnabled) {
                this.step = 1;
                return;
            }

            isEnabled = UncachedInputMethodManagerUtils.isThisImeCurrent(this, this.inputMethodManager);
            if (!isEnabled) {
                this.step = 2;
                return;
            }

            this.step = 3;
        }

    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Repeats the read done in onCreate; getInt returns 0 if the key is absent, which
        // updateStepUi treats as nothing to draw.
        this.step = savedInstanceState.getInt("step");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Step 4 opens the main screen unless returnAfterDone is set, then moves to 5 so a later
        // resume only finishes; any other step redraws the current stage.
        if (this.step == 4) {
            if (!this.returnAfterDone) {
                Intent actIntent = new Intent(this, MainComposeActivity.class);
                actIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                this.startActivity(actIntent);
            }

            this.step = 5;
            this.finish();
        } else if (this.step == 5) {
            this.finish();
        } else {
            this.updateStepUi();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the reads in onCreate and onRestoreInstanceState.
        outState.putInt("step", this.step);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change whatever the current step; gaining focus while this input
        // method is current jumps straight to stage 3 and redraws it, for example after the user
        // picks it in the step 2 picker.
        boolean isCurrent = UncachedInputMethodManagerUtils.isThisImeCurrent(this, (InputMethodManager)this.getSystemService("input_method"));
        if (isCurrent && hasFocus) {
            this.step = 3;
            this.updateStepUi();
        }

    }
}
