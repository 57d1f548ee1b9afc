/*
 * Splash screen that requests an AdMob interstitial, falls back to a Facebook interstitial if
 * AdMob fails to load, and moves on to LetsMain when an ad closes, errors or is clicked, or after
 * a timeout. The interstitialCanceled flag is shared by the timer, the ad callbacks and the
 * lifecycle methods, and whichever of the timeout or an ad load sets it first wins. Pausing
 * cancels the timer and sets the flag, so a later resume either shows a ready AdMob ad or goes
 * straight to LetsMain.
 */
package com.belrilin.organtunggal.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belrilin.organtunggal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class LetsSplash extends AppCompatActivity {
    private Context mContext;
    private Timer waitTimer;
    /**
     * Timeout in milliseconds, here 10 seconds, after which the splash moves on without waiting
     * for an ad.
     */
    private static final int WAIT_TIME = 10000;
    private com.facebook.ads.InterstitialAd fbinterstitial;
    public InterstitialAd admobinterstitial;
    /**
     * Once true, neither the timeout nor a later ad load acts, so LetsMain is not opened twice and
     * no ad appears after the splash has moved on.
     */
    private boolean interstitialCanceled = false;
    SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        showAdmobAds();

        waitTimer = new Timer();
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the switch is posted to the UI
                // thread, which alone reads and sets the flag.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!interstitialCanceled) {
                            interstitialCanceled = true;
                            startLetsMain();
                        }
                    }
                });
            }
        }, WAIT_TIME);
    }

    private void showAdmobAds(){
        admobinterstitial = new InterstitialAd(this);
        admobinterstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        admobinterstitial.loadAd(new AdRequest.Builder().build());
        admobinterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!interstitialCanceled) {
                    waitTimer.cancel();
                    // Keeps a timeout that has already fired from opening LetsMain too.
                    interstitialCanceled = true;
                    admobinterstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode){
                // The timeout stays armed while the Facebook ad loads, so a slow fallback still
                // ends after WAIT_TIME.
                showFBAds();
            }

            @Override
            public void onAdClosed() {
                // The ad is shown only after the flag is set, so closing it is the only path left
                // to LetsMain.
                startLetsMain();
            }
        });
    }

    private void showFBAds(){
        fbinterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial_id));
        fbinterstitial.loadAd();
        fbinterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                waitTimer.cancel();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Do nothing
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                startLetsMain();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Same gate as the AdMob load, so a Facebook ad that arrives after the timeout is
                // never shown.
                if (!interstitialCanceled) {
                    waitTimer.cancel();
                    interstitialCanceled = true;
                    fbinterstitial.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // A click on the ad opens LetsMain straight away; the dismiss callback does
                // nothing.
                startLetsMain();
            }
        });
    }

    private void startLetsMain(){
        Intent intent = new Intent(getBaseContext(),LetsMain.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from LetsMain does not return
        // here.
        finish();
    }

    @Override
    public void onPause() {
        // Keeps the timeout and any late ad load from acting while the activity is in the
        // background.
        waitTimer.cancel();
        interstitialCanceled = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If an AdMob ad is ready it is shown; otherwise LetsMain opens once the flag is set,
        // which every pause does.
        if (admobinterstitial.isLoaded()) {
            admobinterstitial.show();
        }else if(interstitialCanceled){
            startLetsMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
