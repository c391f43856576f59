/*
 * Paints a repeating gray-and-white checkerboard over the whole view. The constructor draws one
 * 2×2-cell tile into a bitmap and sets it on gridPaint as a repeating BitmapShader, so onDraw
 * needs only one drawPaint call.
 */
package com.android.diy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;

public final class TransparentGridView extends View {
    public final Paint gridPaint;

    public TransparentGridView(Context context) {
        this(context, null);
    }

    public TransparentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int cellSizeDp = 6;
        int cellSizePx = DensityUtils.dpToPxInt(cellSizeDp); // 6dp cells
        int lightColor = Color.parseColor("#FFFFFF");
        int darkColor = Color.parseColor("#CDCDCD");

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        gridPaint = paint;

        int bitmapSize = cellSizePx * 2;
        // The tile spans two cells each way, so a 12px cell gives a 24×24 bitmap. RGB_565 stores
        // no alpha, and the opaque cells do not need it.
        Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // Draw gray/white checkerboard pattern
        gridPaint.setColor(darkColor);
        canvas.drawRect(0, 0, cellSizePx, cellSizePx, gridPaint);
        gridPaint.setColor(lightColor);
        canvas.drawRect(cellSizePx, 0, cellSizePx * 2f, cellSizePx, gridPaint);
        gridPaint.setColor(lightColor);
        canvas.drawRect(0, cellSizePx, cellSizePx, cellSizePx * 2f, gridPaint);
        gridPaint.setColor(darkColor);
        canvas.drawRect(cellSizePx, cellSizePx, cellSizePx * 2f, cellSizePx * 2f, gridPaint);

        Shader.TileMode repeat = Shader.TileMode.REPEAT;
        // REPEAT on both axes tiles the bitmap out from the canvas origin, so it covers the view
        // at any size.
        BitmapShader shader = new BitmapShader(bitmap, repeat, repeat);
        gridPaint.setShader(shader);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPaint(gridPaint);
    }
}
