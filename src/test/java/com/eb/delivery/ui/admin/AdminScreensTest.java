package com.eb.delivery.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Bundle;

import com.eb.delivery.R;

import java.io.File;
import java.lang.reflect.Method;

import butterknife.ButterKnife;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every management screen sets its layout and binds it; the publish entry opens step one. */
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {

    @Test
    public void everyScreenBindsItsLayout() throws Exception {
        File dir = new File(PublicHotelActivity.class.getResource("PublicHotelActivity.class").toURI()).getParentFile();
        int screens = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Activity.class")) continue;
            Class<?> cls = Class.forName("com.eb.delivery.ui.admin." + name.replace(".class", ""));
            Activity activity = (Activity) Robolectric.buildActivity((Class) cls).get();
            Method bindLayout = cls.getDeclaredMethod("bindLayout", Bundle.class);
            bindLayout.setAccessible(true);
            bindLayout.invoke(activity, (Bundle) null);
            ButterKnife.bind(activity);
            screens++;
        }
        assertEquals(43, screens);
    }

    @Test
    public void publishEntryOpensStepOne() {
        PublicHotelActivity activity = Robolectric.setupActivity(PublicHotelActivity.class);
        activity.findViewById(R.id.bt_public).performClick();
        // ButterKnife's debounce re-enables clicks on the next main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PublicHotelStepOneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.tv_title).isShown());
    }
}
