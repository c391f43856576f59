package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView;

import kotlin.jvm.functions.Function0;

/**
 * The image picker's lazily made drawing values (SwitchedValueFactory's selectors 4-7): 0 the
 * paint, 1 and 2 the bitmaps of the extracted area and of its circular part, each as wide as the
 * handle's diameter, 3 the extraction matrix.
 */
public final class PickerValueFactory implements Function0<Object> {
    public final byte kind;

    public PickerValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int radius = ImagePickerView.HANDLE_RADIUS;
        switch (kind) {
            case 0: {
                // Paint flag 1 is ANTI_ALIAS_FLAG, and the stroke is one dp wide.
                Paint paint = new Paint(1);
                paint.setColor(-65536);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(DensityUtils.dpToPx(1.0F));
                return paint;
            }
            case 1:
            case 2:
                return Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
            default:
                return new Matrix();
        }
    }
}
