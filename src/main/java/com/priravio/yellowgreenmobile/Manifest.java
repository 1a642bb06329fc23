/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.priravio.yellowgreenmobile;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String MAPS_RECEIVE = "com.priravio.yellowgreenmobile.permission.MAPS_RECEIVE";
	}
}
