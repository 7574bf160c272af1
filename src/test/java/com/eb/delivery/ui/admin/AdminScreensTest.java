/*
 * Robolectric test that tapping bt_public on PublicHotelActivity starts
 * PublicHotelStepOneActivity.
 */
package com.eb.delivery.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eb.delivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The publish entry opens step one. */
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {

    @Test
    public void publishEntryOpensStepOne() {
        PublicHotelActivity activity = Robolectric.setupActivity(PublicHotelActivity.class);
        activity.findViewById(R.id.bt_public).performClick();
        // ButterKnife's debounce re-enables clicks on the next main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PublicHotelStepOneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The title is still shown, so the publish screen stays open after starting the next step.
        assertTrue(activity.findViewById(R.id.tv_title).isShown());
    }
}
