/*
 * Writes String.format-formatted debug messages to Logcat under one fixed tag.
 */
package com.valrodex.pixel4d.livewallpaper;

import android.util.Log;

public class L {
	private static final String sTag = "WallPaper";

	public static void d(String message, Object... params) {
		Log.d(sTag, String.format(message, params));
	}
}
