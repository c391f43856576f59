/*
 * Back-press callback whose execute picks one of four actions by kind: dismiss a drop-down popup,
 * run an ActionCallback, hand itself to a BackCallbackHost, or, for any other kind, build and show
 * an exit confirmation dialog over the color picker activity. The payload is cast to the type each
 * kind expects, so kind and payload must match or execute throws ClassCastException. The dialog
 * path inflates a layout, checks each required child view, then fills the ConfirmDialog builder's
 * binding, click listeners and actions before showing it.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dalriro.keyboard.keyscafe.ui.picker.PickImageColorActivity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

public final class ConfirmDialogTask extends BackPressCallback {
    // Selects which back action runs; the default shows the exit confirmation of the color picker.
    public final byte kind;
    public final Object payload;

    /**
     * Passes false to the superclass, whereas the host constructor passes true and fixes kind at
     * 2.
     */
    public ConfirmDialogTask(Object payload, byte kind) {
        super(false);
        this.kind = kind;
        this.payload = payload;
    }

    public ConfirmDialogTask(BackCallbackHost bottomAppBar) {
        super(true);
        kind = 2;
        this.payload = bottomAppBar;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                // Marks the coordinator as dismissing before either path, then animates out only
                // when its config asks for it.
                DropDownPopupCoordinator dropDownPopupCoordinator = (DropDownPopupCoordinator) payload;
                dropDownPopupCoordinator.setDismissing(true);
                if (dropDownPopupCoordinator.config.animated) {
                    dropDownPopupCoordinator.dismissAnimated();
                    return;
                } else {
                    dropDownPopupCoordinator.popup.dismiss();
                    return;
                }
            case 1:
                ((ActionCallback) payload).invoke();
                return;
            case 2:
                ((BackCallbackHost) payload).onBackCallback(this);
                return;
            default:
                PickImageColorActivity activity = (PickImageColorActivity) payload;
                final ConfirmDialog builder = new ConfirmDialog(activity);
                builder.setCancelable(false);

                final View root = LayoutInflater.from(activity).inflate(R.layout.confirm_dialog, null, false);

                // id always holds the view being looked up, so the exception at the end names the
                // first missing one; each found view moves it on to the next ID.
                int id = R.id.btn_negative;
                AppCompatButton btnNegative = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_negative);
                if (btnNegative != null) {
                    id = R.id.btn_positive;
                    AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_positive);
                    if (btnPositive != null) {
                        id = R.id.space;
                        Space space = (Space) ViewBindings.findChildViewById(root, R.id.space);
                        if (space != null) {
                            id = R.id.tv_confirm;
                            AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_confirm);
                            if (tvConfirm != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                                if (tvTitle != null) {

                                    // The layout's root view must be a FrameLayout or this cast
                                    // throws.
                                    FrameLayout frameLayout = (FrameLayout) root;
                                    builder.binding = new ItemBinding(frameLayout, btnNegative, btnPositive, tvConfirm, tvTitle);
                                    builder.setView(frameLayout);

                                    ViewUtils.setOnClickListener(btnPositive, new ConfirmDialogClickListener(builder, (byte) 0));
                                    ViewUtils.setOnClickListener(btnNegative, new ConfirmDialogClickListener(builder, (byte) 1));

                                    final String confirm = builder.getContext().getString(R.string.exit_image_color_picker_confirm);
                                    // Parses the resource text as HTML in legacy mode, so markup
                                    // in it is rendered rather than shown literally; a null string
                                    // gives empty text.
                                    tvConfirm.setText(Html.fromHtml(confirm != null ? confirm.toString() : "", Html.FROM_HTML_MODE_LEGACY));

                                    // Stored on the builder as its positive action, capturing this
                                    // callback and the activity.
                                    final ExitPickerAction exitAction = new ExitPickerAction(this, activity);
                                    btnPositive.setText(R.string.exit);
                                    builder.positiveAction = exitAction;

                                    // Cancel only closes the dialog (its click listener does).
                                    final ActionCallback dismissAction = () -> kotlin.Unit.INSTANCE;
                                    btnNegative.setText(R.string.cancel);
                                    builder.negativeAction = dismissAction;

                                    final AlertDialog dialog = builder.create();
                                    dialog.show();
                                    // Set only after show() returns, so builder.dialog is still
                                    // null while the dialog is created and shown.
                                    builder.dialog = dialog;
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup fails; getResourceName turns the ID into its resource
                // name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }
}
