package com.j1.game.feiji;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
