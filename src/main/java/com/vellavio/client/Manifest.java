package com.vellavio.client;

public final class Manifest {

    public static final class permission {
        /** Permission for cloud to device messaging. */
        public final static String C2D_MESSAGE = "com.vellavio.client.permission.C2D_MESSAGE";
    }
}
