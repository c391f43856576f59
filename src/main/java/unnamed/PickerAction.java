package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dalriro.keyboard.keyscafe.ui.picker.PickImageColorActivity;

import kotlin.Unit;

/**
 * The image colour picker's actions, by kind: 0 the toolbar's OK button returns the picked colour
 * (extra "color") and closes the screen, 1 the toolbar's icon goes back (through the exit
 * confirmation once a colour is picked), 2 takes each colour extracted at a touch point.
 */
public final class PickerAction implements BooleanCallback {
    public final PickImageColorActivity activity;
    public final byte kind;

    public PickerAction(PickImageColorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("color", activity.selectedColor));
                activity.finish();
                break;
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                activity.selectedColor = ((CropResult) arg).color;
                activity.backPressListener.setEnabled(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
