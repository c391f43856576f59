package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainComposeActivityTest {
    @Test
    public void opensOnItsStartDestination() {
        MainComposeActivity activity = Robolectric.buildActivity(MainComposeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
