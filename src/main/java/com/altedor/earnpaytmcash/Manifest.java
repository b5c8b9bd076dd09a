package com.altedor.earnpaytmcash;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.altedor.earnpaytmcash.permission.C2D_MESSAGE";
    }
}
