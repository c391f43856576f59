/*
 * Turns one callback value into work launched on the owner's scope, choosing the work by
 * actionType. Types 0 and 1 treat the value as a RemoteStickerEntity and launch a
 * StickerRemoteSaver with kinds 1 and 2. Any other type treats the value as a dialog result, and
 * only result codes -1 and 0 launch anything. Every path returns the shared UnitValue instance.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import kotlin.Unit;

/**
 * Callbacks for the sticker download confirmation flow; the action type selects which one.
 */
public final class StickerDownloadConfirmListener implements BooleanCallback {
    public final byte actionType;
    public final LifecycleOwner scope;
    public final ColorPaletteState viewModel;

    public StickerDownloadConfirmListener(LifecycleOwner scope, ColorPaletteState viewModel, byte actionType) {
        this.actionType = actionType;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        ColorPaletteState vm = this.viewModel;
        LifecycleOwner lifecycleScope = this.scope;

        // The cast applied to obj depends on actionType, so a value of the wrong type for the
        // chosen case fails with ClassCastException.
        switch (this.actionType) {
            case 0:
                RemoteStickerEntity entity = (RemoteStickerEntity) obj;
                // The scope is obtained from the owner again on every call, and each launch passes
                // two nulls and the flag 3.
                LaunchHelper.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope), null, null,
                        new StickerRemoteSaver(vm, entity, null, (byte) 1), 3);
                return unit;

            case 1:
                entity = (RemoteStickerEntity) obj;
                LaunchHelper.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope), null, null,
                        new StickerRemoteSaver(vm, entity, null, (byte) 2), 3);
                return unit;

            default: // result of the confirmation dialog
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();

                // For -1, acceptance is logged first and dialog action 3 is launched. For 0,
                // action 4 is launched before the denial is logged. Any other code launches
                // nothing and logs nothing.
                if (resultCode == -1) {
                    String msg = "Confirmation Download Sticker dialog has been accepted.";
                    Log.i("StickerScreen", msg);
                    LaunchHelper.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope), null, null,
                            new StickerDialogAction((byte) 3, null, vm), 3);
                } else if (resultCode == 0) {
                    LaunchHelper.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope), null, null,
                            new StickerDialogAction((byte) 4, null, vm), 3);
                    String msg2 = "Confirmation Download Sticker dialog has been denied by the user.";
                    Log.i("StickerScreen", msg2);
                }
                return unit;
        }
    }
}
