// Stand-in for the Google ads SDK: an ad's size in dp.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	final int width = 320;
	final int height = 50;
}
