/*
 * Holds the package's C2D_MESSAGE permission name as a constant string.
 */
package com.minetra.animeschool;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.minetra.animeschool.permission.C2D_MESSAGE";
    }
}
