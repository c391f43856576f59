/*
 * Checks the image colour picker against a known image. The first test draws a 200×100 bitmap, red
 * on the left and blue on the right, and saves it as a PNG in the cache directory. It passes the
 * file's uri as the "uri" extra and waits for the picker view to receive a drawable. It then lays
 * the view out, touches a point in the image's right half and expects the toolbar's action button
 * to return RESULT_OK with blue under "color". The second test passes the uri of a file that is
 * never written and expects a toast and a finishing activity.
 */
package com.dalriro.keyboard.keyscafe.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewBindingImpl;

/** The colour picker loads the image given by its uri and returns the colour under a touch; a missing image closes it with a message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickImageColorActivityTest {
    @Test
    public void okReturnsTheColourUnderTheTouchOnTheGivenImage() throws Exception {
        // An image red on its left half and blue on its right.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Columns 100 to 199 become blue, so any pixel with x of 100 or more is blue and every
        // other pixel stays red.
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageColorActivity.class)
                .putExtra("uri", Uri.fromFile(file).toString());
        // visible() attaches the activity to a window, so its views can lay out and receive
        // touches.
        PickImageColorActivity activity = Robolectric.buildActivity(PickImageColorActivity.class, intent).setup().visible().get();
        ImagePickerView picker = ((ViewBindingImpl) activity.binding).pickerView;
        // The image loads on the IO dispatcher.
        for (int i = 0; i < 100 && picker.drawable == null; i++) {
            // At most 100 rounds of 50 ms, about five seconds, each followed by running the main
            // looper's queued work.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives the view an explicit 400×400 box, since drawableBounds is read right after.
        picker.layout(0, 0, 400, 400);

        // Three quarters of the way across the drawn image lands in its blue half; on the 200-wide
        // image that is about pixel 150.
        float x = picker.drawableBounds.left + picker.drawableBounds.width() * 3 / 4;
        float y = picker.drawableBounds.centerY();
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewBindingImpl) activity.binding).toolbar.actionButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Color.BLUE, shadowOf(activity).getResultIntent().getIntExtra("color", 0));
    }

    @Test
    public void aMissingImageShowsTheMessageAndCloses() throws Exception {
        // Only a path: the file is never created.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageColorActivity.class)
                .putExtra("uri", Uri.fromFile(missing).toString());
        PickImageColorActivity activity = Robolectric.buildActivity(PickImageColorActivity.class, intent).setup().visible().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("Load image failed!", ShadowToast.getTextOfLatestToast());
    }
}
