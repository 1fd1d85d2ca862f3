package com.fendalor.firescreen;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
