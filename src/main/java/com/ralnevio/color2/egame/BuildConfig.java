package com.ralnevio.color2.egame;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
