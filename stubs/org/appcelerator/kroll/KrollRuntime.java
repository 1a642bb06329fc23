// Stand-in for the Titanium SDK's KrollRuntime, written from this app's calls.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	/** Runs a script's source, named by its file's URL. */
	public abstract void runModule(String source, String filename);
}
