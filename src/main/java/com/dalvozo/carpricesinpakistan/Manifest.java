package com.dalvozo.carpricesinpakistan;

/**
 * Wrapper class for AndroidManifest.xml
 *
 */
public final class Manifest {

    /**
     * Inner class for permissions
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalvozo.carpricesinpakistan.permission.C2D_MESSAGE";
    }
}
