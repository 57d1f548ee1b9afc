package com.belrilin.organtunggal;

public final class Manifest {
    /**
     * Groups permission name strings, referenced as Manifest.permission.C2D_MESSAGE.
     */
    public static final class permission {
        /**
         * Permission to receive remote notifications from the Google Play Services.
         */
        public static final String C2D_MESSAGE="com.belrilin.organtunggal.permission.C2D_MESSAGE";
    }
}
