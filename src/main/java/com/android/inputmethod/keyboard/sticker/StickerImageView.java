/*
 * An ImageView that always measures itself square, with its height set equal to the width it is
 * offered.
 */
package com.android.inputmethod.keyboard.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StickerImageView extends ImageView {
    public StickerImageView(Context context) {
        super(context);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int newWidth = width;
        int newHeight = (int) (width / 1.0f); // Tỉ lệ 1:1

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
