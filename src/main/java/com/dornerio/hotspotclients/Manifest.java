/*
 * Holds one permission name string, for cloud-to-device messaging.
 */
package com.dornerio.hotspotclients;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.mobilehotspot.sharenetwork.datatechno.permission.C2D_MESSAGE";
	}
}
