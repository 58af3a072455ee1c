package com.bradalin.diplomaian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import com.bradalin.diplomaian.View.MainActivity;
import com.bradalin.diplomaian.View.SplashScreen;
import com.bradalin.diplomaian.View.Study.StudyActivity;
import com.google.firebase.FirebaseStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainActivity() {
        FirebaseStandIn.load("{}");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void nightModeSwitchesLaterScreensToDarkTheme() {
        FirebaseStandIn.load("{}");
        assertEquals(0xFF1565C0, primaryColor(Robolectric.buildActivity(StudyActivity.class).setup().get()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.night_mode_item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF0D47A1, primaryColor(Robolectric.buildActivity(StudyActivity.class).setup().get()));
    }

    private static int primaryColor(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }
}
