/*
 * Robolectric tests of how LetsSplash hands off to LetsMain: each test drives one path (launch,
 * AdMob callbacks, Facebook fallback, timeout, pause and resume) and then checks through
 * assertLetsMainOpened. The stub ads post their no-fill answers on the main looper, so tests that
 * never idle it deliver the callbacks they want themselves.
 */
package com.belrilin.organtunggal.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LetsSplashTest {
    // Not yet visible, so the ads' posted answers still wait on the main looper.
    private ActivityController<LetsSplash> splash =
            Robolectric.buildActivity(LetsSplash.class).create().start().resume();

    private AdListener admob() {
        // Reads the stub's private field by reflection, so it returns whatever AdMob listener
        // LetsSplash set.
        return ReflectionHelpers.getField(splash.get().admobinterstitial, "listener");
    }

    private void assertLetsMainOpened() {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Fails with a NullPointerException, not an assertion error, if nothing was started.
        assertEquals(LetsMain.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belrilin.organtunggal");
        assertEquals(LetsSplash.class.getName(), launch.getComponent().getClassName());
        // Replaces the shared controller with one built from the real launch intent; idling then
        // delivers the stubs' posted no-fill answers.
        splash = Robolectric.buildActivity(LetsSplash.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertLetsMainOpened();
    }

    @Test
    public void admobAd() {
        admob().onAdLoaded();
        // A load alone must not leave the splash; only closing the ad may.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        admob().onAdClosed();
        assertLetsMainOpened();
    }

    @Test
    public void facebookFallback() {
        // Code 3 is the same code the stub posts for no fill.
        admob().onAdFailedToLoad(3);
        Object fb = ReflectionHelpers.getField(splash.get(), "fbinterstitial");
        ReflectionHelpers.<InterstitialAdListener>getField(fb, "listener").onAdClicked(null);
        assertLetsMainOpened();
    }

    @Test
    public void timeout() throws InterruptedException {
        // An empty listener replaces the splash's, so only the timer can open LetsMain.
        splash.get().admobinterstitial.setAdListener(new AdListener() {
        });
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();
        assertLetsMainOpened();
    }

    @Test
    public void leaveAndReturn() {
        // No ad answer is delivered here, so the pause and resume alone must open LetsMain.
        splash.pause().resume();
        assertLetsMainOpened();
    }
}
