package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalriro.keyboard.keyscafe.ui.picker.PickImageColorActivity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

public final class ConfirmDialogTask extends BackPressCallback {
    // Selects which back action runs; the default shows the exit confirmation of the color picker.
    public final byte kind;
    public final Object payload;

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
                ((BackAction) payload).perform();
                return;
            case 2:
                ((BackCallbackHost) payload).onBackCallback(this);
                return;
            default:
                PickImageColorActivity activity = (PickImageColorActivity) payload;
                final ConfirmDialog builder = new ConfirmDialog(activity);
                final DialogParams dialogBuilder = (DialogParams) builder.params;
                dialogBuilder.cancelable = false;

                final View root = LayoutInflater.from(activity).inflate(R.layout.confirm_dialog, null, false);

                int id = R.id.btn_negative;
                AppCompatButton btnNegative = (AppCompatButton) ViewLookup.findChildViewById(root, R.id.btn_negative);
                if (btnNegative != null) {
                    id = R.id.btn_positive;
                    AppCompatButton btnPositive = (AppCompatButton) ViewLookup.findChildViewById(root, R.id.btn_positive);
                    if (btnPositive != null) {
                        id = R.id.space;
                        Space space = (Space) ViewLookup.findChildViewById(root, R.id.space);
                        if (space != null) {
                            id = R.id.tv_confirm;
                            AppCompatTextView tvConfirm = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.tv_confirm);
                            if (tvConfirm != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.tv_title);
                                if (tvTitle != null) {

                                    FrameLayout frameLayout = (FrameLayout) root;
                                    builder.binding = new ItemBinding(frameLayout, btnNegative, btnPositive, tvConfirm, tvTitle);
                                    dialogBuilder.view = frameLayout;

                                    ViewUtils.setOnClick(btnPositive, new ConfirmDialogClickListener(builder, (byte) 0));
                                    ViewUtils.setOnClick(btnNegative, new ConfirmDialogClickListener(builder, (byte) 1));

                                    final String confirm = dialogBuilder.context.getString(R.string.exit_image_color_picker_confirm);
                                    tvConfirm.setText(Html.fromHtml(confirm != null ? confirm.toString() : "", Html.FROM_HTML_MODE_LEGACY));

                                    final ExitPickerAction exitAction = new ExitPickerAction(this, activity);
                                    btnPositive.setText(R.string.exit);
                                    builder.positiveAction = exitAction;

                                    final DismissAction dismissAction = new DismissAction();
                                    btnNegative.setText(R.string.cancel);
                                    builder.negativeAction = dismissAction;

                                    final AppDialog dialog = builder.create();
                                    dialog.show();
                                    builder.dialog = dialog;
                                    return;
                                }
                            }
                        }
                    }
                }
                ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }
}
