package com.galdedex.tveurope;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
