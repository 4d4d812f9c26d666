/*
 * init makes this the default uncaught-exception handler; each uncaught throwable is logged with
 * its thread's name, then passed to the previously installed handler, if any.
 */
package com.welsalor.Plat.Base;

import android.content.Context;
import android.util.Log;

public class KCrashHandler implements Thread.UncaughtExceptionHandler {

	private Thread.UncaughtExceptionHandler previous;

	public void init(Context context) {
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("KCrashHandler", "uncaught exception in " + thread.getName(), ex);
		if (previous != null)
			previous.uncaughtException(thread, ex);
	}
}
