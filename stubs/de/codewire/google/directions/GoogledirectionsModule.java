// Stand-in for the Google Directions module: an outside service, not rebuilt here.
package de.codewire.google.directions;

import org.appcelerator.titanium.TiApplication;

public class GoogledirectionsModule {
	public static void onAppCreate(TiApplication app) {
	}
}
