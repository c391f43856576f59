/*
 * Runs the colour-from-image screen: a toolbar with an OK button, a title and an icon, plus the
 * picker view, whose extraction flow is observed as LiveData. When the intent carries a "uri"
 * extra, the image is loaded by a coroutine in the lifecycle scope. A back-press callback is
 * registered last, and the binding is dropped on destroy.
 */
package com.dalriro.keyboard.keyscafe.ui.picker;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import base.BaseActivity;
import kotlinx.coroutines.flow.Flow;
import unnamed.BindingHolder;
import unnamed.BindingInflater;
import unnamed.ConfirmDialogTask;
import unnamed.CoroutineRunner;
import unnamed.LifecycleScopes;
import unnamed.ObserverAdapter;
import unnamed.PickerAction;
import unnamed.SuspendTask;
import unnamed.ViewBindingImpl;
import unnamed.ViewUtils;
import util.FullScreenKt;

public final class PickImageColorActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;
    /**
     * Set in inflateLayout and cleared in onDestroy; onCreate reads it repeatedly, so
     * inflateLayout must run before those reads.
     */
    public BindingHolder binding;
    public int selectedColor;
    /** The last message shown (a failed image load), cancelled before the next one. */
    public Toast toast;
    public final ConfirmDialogTask backPressListener = new ConfirmDialogTask(this, (byte) 3);

    static {
        DEFAULT_FLAG = 0;
    }

    public final void inflateLayout(Bundle bundle) {
        // super.onCreate runs here, after onCreate has already enabled edge-to-edge and full
        // screen.
        super.onCreate(bundle);
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        LayoutInflater layoutInflater = getLayoutInflater();
        BindingHolder bindingHolder = (BindingHolder) bindingInflater.inflate(layoutInflater);
        this.binding = bindingHolder;
        setContentView(bindingHolder.getRoot());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        FullScreenKt.setFullScreen(this);
        inflateLayout(bundle);
        BindingHolder bindingHolder = this.binding;
        AppCompatButton buttonSave = (AppCompatButton) ((ViewBindingImpl) bindingHolder).toolbar.actionButton;
        // 0 is View.VISIBLE; both the action button and the icon are made visible.
        buttonSave.setVisibility(0);
        buttonSave.setText(R.string.ok);
        ViewUtils.setClickAction(buttonSave, new PickerAction(this, (byte) 0));
        BindingHolder bindingHolder2 = this.binding;
        AppCompatTextView tvTitle = (AppCompatTextView) ((ViewBindingImpl) bindingHolder2).toolbar.titleView;
        tvTitle.setText(R.string.pick_color_from_image);
        BindingHolder bindingHolder3 = this.binding;
        AppCompatImageView imageView = (AppCompatImageView) ((ViewBindingImpl) bindingHolder3).toolbar.iconView;
        imageView.setVisibility(0);
        ViewUtils.setClickAction(imageView, new PickerAction(this, (byte) 1));
        BindingHolder bindingHolder4 = this.binding;
        Flow mExtractBitmapAsFlow = ((ViewBindingImpl) bindingHolder4).pickerView.getMExtractBitmapAsFlow();
        Lifecycle lifecycle = getLifecycle();
        // The flow becomes LiveData on the lifecycle scope's context, and observing with this
        // activity delivers values only while it is at least started.
        LiveData lifecycleFlow = FlowLiveDataConversions.asLiveData(mExtractBitmapAsFlow, LifecycleScopes.lifecycleScope(lifecycle).getCoroutineContext());
        PickerAction colorAction = new PickerAction(this, (byte) 2);
        lifecycleFlow.observe(this, new ObserverAdapter(colorAction, (byte) 2));
        // Without the extra, no load is launched.
        if (getIntent().hasExtra("uri")) {
            Uri parse = Uri.parse(getIntent().getStringExtra("uri"));
            SuspendTask suspendTask = new SuspendTask(this, parse, null, (byte) 25);
            Lifecycle lifecycle2 = getLifecycle();
            CoroutineRunner.launch(LifecycleScopes.lifecycleScope(lifecycle2), null, null, suspendTask, 3);
        }
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        ConfirmDialogTask onBackPressedCallback = this.backPressListener;
        // Added without a lifecycle owner, so the callback stays registered until it is removed.
        onBackPressedDispatcher.addCallback(onBackPressedCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the destroyed activity no longer holds the view
        // hierarchy through the binding.
        this.binding = null;
    }
}
