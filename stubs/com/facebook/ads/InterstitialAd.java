// Stand-in for Facebook's InterstitialAd: with no ad service here, a load answers no fill,
// posted on the main looper to the listener set by then.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    /**
     * Displays nothing here, unlike the real show, which displays the loaded ad.
     */
    public void show() {
    }
}
