/*
 * Holds one permission name as a constant string for code.
 */
package com.zalrevex.android;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.zalrevex.android.permission.C2D_MESSAGE";
    }
}
