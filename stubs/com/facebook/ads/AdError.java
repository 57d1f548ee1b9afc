// Stand-in for Facebook's AdError.
package com.facebook.ads;

public final class AdError {
    public static final AdError NO_FILL = new AdError();
}
