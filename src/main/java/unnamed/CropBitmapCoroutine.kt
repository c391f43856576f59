/*
 * Renders the picker's drawable so that point (x, y) sits at the bitmap centre, clips that image
 * to a circle on the picker's part bitmap, and draws a small translucent crosshair at
 * DEFAULT_PADDING. The picker's bitmaps, matrix and single paint are reused and changed in place,
 * so the paint's xfermode, colour and stroke are reset between stages. The colour sampled at the
 * crosshair point and the circular bitmap are emitted together as one CropResult.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView

class CropBitmapCoroutine(
    private val picker: ImagePickerView,
    private val x: Float,
    private val y: Float,
) {
    suspend fun invokeSuspend(collector: ResultCollector) {
        val cropped: Bitmap = ImagePickerView.extractBitmapOf(picker)
        // Clears pixels left over from the previous crop before drawing.
        cropped.eraseColor(Color.TRANSPARENT)
        val croppedBitmap = ImagePickerView.extractBitmapOf(picker)
        val canvas = Canvas(croppedBitmap)
        canvas.drawARGB(0, 0, 0, 0)

        val matrix: Matrix = ImagePickerView.extractMatrixOf(picker)
        matrix.reset()
        // Example: a 200x200 canvas with x = 30, y = 50 translates by (70, 50), which moves (30,
        // 50) to the centre (100, 100).
        matrix.postTranslate(canvas.width/2.0f - x, canvas.height/2.0f - y)

        // Saving and restoring keeps the matrix from staying on the canvas after the drawable is
        // drawn.
        val savedState = canvas.save()
        canvas.concat(ImagePickerView.extractMatrixOf(picker))
        try {
            val drawable: Drawable? = picker.drawable
            drawable?.draw(canvas)
        } finally {
            canvas.restoreToCount(savedState)
        }

        val mask = ImagePickerView.partBitmapOf(picker)
        val maskCanvas = Canvas(mask)
        maskCanvas.drawARGB(0, 0, 0, 0)

        val paintOf = ImagePickerView.paintOf(picker)
        paintOf.color = -16777216 // Color.BLACK
        paintOf.style = Paint.Style.FILL
        maskCanvas.drawCircle(
            maskCanvas.width/2.0f,
            maskCanvas.height/2.0f,
            maskCanvas.width/2.0f,
            ImagePickerView.paintOf(picker),
        )

        // SRC_IN keeps the drawn image only where the black circle already is, so everything
        // outside the circle stays transparent.
        ImagePickerView.paintOf(picker).xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        maskCanvas.drawBitmap(ImagePickerView.extractBitmapOf(picker), 0.0f, 0.0f, ImagePickerView.paintOf(picker))
        val paint = ImagePickerView.paintOf(picker)
        paint.xfermode = null
        paint.color = -1
        paint.style = Paint.Style.STROKE
        val strokeWidth =  ImagePickerView.DEFAULT_STROKE_WIDTH
        paint.strokeWidth = strokeWidth
        paint.alpha = 120

        val padding = ImagePickerView.DEFAULT_PADDING.toFloat()
        // Each crosshair line spans correction on both sides of (padding, padding); padding 20 and
        // corner radius 16 give a line from 12 to 28.
        val correction = ImagePickerView.DEFAULT_CORNER_RADIUS/2.0f

        maskCanvas.drawLine(
            padding - correction,
            padding,
            padding + correction,
            padding,
            ImagePickerView.paintOf(picker)
        )

        maskCanvas.drawLine(
            padding,
            padding - correction,
            padding,
            padding + correction,
            ImagePickerView.paintOf(picker)
        )

        val diffStrokeWidth = strokeWidth/3.0f
        val paintOf1 = ImagePickerView.paintOf(picker)
        paintOf1.color = Color.BLACK
        paintOf1.strokeWidth = diffStrokeWidth
        paintOf1.alpha = 120

        // The thinner black lines are shortened at each end by half the width difference; a
        // strokeWidth of 6 gives 2, so in the example above they run from 14 to 26.
        val correctX = padding - correction + (strokeWidth - diffStrokeWidth)/2.0f
        val correctY = padding + correction - (strokeWidth - diffStrokeWidth)/2.0f
        maskCanvas.drawLine(correctX, padding, correctY, padding, ImagePickerView.paintOf(picker))
        maskCanvas.drawLine(padding, correctX, padding, correctY, ImagePickerView.paintOf(picker))

        val resultBitmap = ImagePickerView.partBitmapOf(picker)
        val borderColor = ImagePickerView.extractBitmapOf(picker).getPixel(
            ImagePickerView.DEFAULT_PADDING,
            ImagePickerView.DEFAULT_PADDING
        )

        val result = CropResult(color = borderColor, bitmap = resultBitmap)
        collector.emit(result)
    }
}
