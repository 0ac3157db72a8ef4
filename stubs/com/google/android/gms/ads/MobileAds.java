// Google Mobile Ads stand-in.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/**
	 * This does nothing, while the real method initializes the Mobile Ads SDK.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
