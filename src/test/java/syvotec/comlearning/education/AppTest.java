/*
 * Drives the app's screens in Robolectric the way a user would. It checks which activity each
 * button starts, how the review gate behaves at set hours of the day, which ad views sit on the
 * start screen, and how the time-window check decides. The helpers chain together: start builds
 * the activity that an explicit intent names, next starts whatever the previous activity last
 * launched, and click presses a button and then follows on. Tests that change the default time
 * zone rely on restore to put it back.
 */
package syvotec.comlearning.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import syvotec.comlearning.education.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Captured once when the class loads, before any test alters the default zone.
     */
    static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(ZONE);
        // Both values are static and live on between tests, so each is reset after every test.
        AdConfig.isReviewed = true;
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        // The intent must name a component, and the class found there must be an Activity, or
        // asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // launch; with none pending it returns null and start fails.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity click(Activity on, int button) throws Exception {
        on.findViewById(button).performClick();
        return next(on);
    }

    /** Starts the app from its launcher and lets the splash timer run out: the start screen. */
    static MainActivity launchToStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity splash = (AppCompatActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        assertFalse(splash.getSupportActionBar().isShowing());
        // After four seconds the splash must not have launched anything yet, and one second later
        // it must have, so its timer ends after 4 seconds and by 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return (MainActivity) next(splash);
    }

    /** The review gate, opened from the start screen at the given local hour of the day. */
    static ReviewGateActivity reviewGateAt(int hour) throws Exception {
        // Whole hours since the epoch, taken modulo 24, give the current UTC hour.
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // The offset is taken modulo 24 and kept non-negative so that local time shows the wanted
        // hour. For hour 9 at UTC 20, (9 - 20) % 24 = -11, plus 24 gives 13, so the zone is
        // GMT+13:00, and 20 + 13 = 33 wraps to 9.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", ((hour - utcHour) % 24 + 24) % 24)));
        return (ReviewGateActivity) click(launchToStartScreen(), R.id.button5);
    }

    @Test
    public void splashOpensStartScreenWhenItsTimerEnds() throws Exception {
        launchToStartScreen();
    }

    @Test
    public void inputScreensLeadToErrorScreenAndItsStartBackToStartScreen() throws Exception {
        Activity input = start(new Intent(RuntimeEnvironment.getApplication(), InputActivity.class));
        // Each step asserts the type of the screen the button opens, so a wrong target fails at
        // that step.
        Activity two = click(input, R.id.button4);
        assertTrue(two instanceof InputTwoActivity);
        Activity three = click(two, R.id.button5);
        assertTrue(three instanceof InputThreeActivity);
        Activity error = click(three, R.id.button6);
        assertTrue(error instanceof ErrorActivity);
        assertTrue(click(error, R.id.button8) instanceof MainActivity);
    }

    @Test
    public void errorScreenReviewOpensShortUrl() throws Exception {
        Activity error = start(new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class));
        error.findViewById(R.id.button7).performClick();
        Intent view = shadowOf(error).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AdConfig.SHORT_URL, view.getDataString());
    }

    @Test
    public void reviewGateWithinRangeHoldsStartUntilReviewed() throws Exception {
        // The first hour of the first range counts as inside it, so the review button is shown.
        ReviewGateActivity gate = reviewGateAt(AdConfig.between_time_1[0]);
        assertEquals(View.VISIBLE, gate.review.getVisibility());

        gate.start.performClick();
        // Inside a range, start launches nothing and shows a dialog instead.
        assertNull(shadowOf(gate).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Review Required", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Running the looper lets the dismissal from the button click take effect before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        gate.review.performClick();
        Intent store = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=syvotec.comlearning.education", store.getDataString());
        // Once the review button has been pressed, the same start button opens the input screen.
        assertTrue(click(gate, R.id.button3) instanceof InputActivity);
    }

    @Test
    public void reviewGateOutsideRangesHidesReviewAndStartGoesOn() throws Exception {
        // One hour past the end of the second range is taken as outside both ranges.
        ReviewGateActivity gate = reviewGateAt(AdConfig.between_time_2[1] + 1);
        assertEquals(View.GONE, gate.review.getVisibility());
        assertTrue(click(gate, R.id.button3) instanceof InputActivity);
    }

    @Test
    public void screensCarryBannerNativeAndInterstitialAds() throws Exception {
        MainActivity main = launchToStartScreen();
        AdView banner = (AdView) main.bannerContainer.getChildAt(0);
        assertEquals(AdConfig.getAdmob().get(0), banner.getAdUnitId());
        assertTrue(banner.getAdSize().isFullWidth() && banner.getAdSize().isAutoHeight());
        NativeExpressAdView small = (NativeExpressAdView) main.nativeContainerTop.getChildAt(0);
        NativeExpressAdView big = (NativeExpressAdView) main.nativeContainerBottom.getChildAt(0);
        assertEquals(AdConfig.getAdmob().get(1), small.getAdUnitId());
        assertEquals(AdConfig.getAdmob().get(1), big.getAdUnitId());
        assertTrue(small.getAdSize().isFullWidth() && big.getAdSize().isFullWidth());
        assertTrue(small.getAdSize().getHeight() < big.getAdSize().getHeight());
        // The interstitial is a package-private field in another package with no getter, so it is
        // read by reflection.
        InterstitialAd interstitial = ReflectionHelpers.getField(main.adManager, "interstitialAd");
        assertEquals(AdConfig.getAdmob().get(2), interstitial.getAdUnitId());
    }

    @Test
    public void timeWindowIncludesTimesWithinRangeAlsoAcrossMidnight() throws Exception {
        ReviewGateActivity gate = new ReviewGateActivity();
        // A start later than the end is read as a range across midnight, so 23:00 and 01:00 fall
        // inside 22:00 to 02:00, while 03:00 and the out-of-day 25:00:00 do not.
        assertTrue(gate.isTimeBetweenTwoTime("10:00:00", "12:00:00", "11:30:00"));
        assertTrue(gate.isTimeBetweenTwoTime("22:00:00", "02:00:00", "23:00:00"));
        assertTrue(gate.isTimeBetweenTwoTime("22:00:00", "02:00:00", "01:00:00"));
        assertFalse(gate.isTimeBetweenTwoTime("22:00:00", "02:00:00", "25:00:00"));
        assertFalse(gate.isTimeBetweenTwoTime("22:00:00", "02:00:00", "03:00:00"));
    }
}
