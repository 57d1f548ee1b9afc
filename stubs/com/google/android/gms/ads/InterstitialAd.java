// Stand-in for AdMob's InterstitialAd: with no ad service here, a load answers no fill (code 3),
// posted on the main looper to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
    }

    public boolean isLoaded() {
        // Always false here; the real one reports true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
