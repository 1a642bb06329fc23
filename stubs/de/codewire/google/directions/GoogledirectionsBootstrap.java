// Stand-in for the Google Directions module's native bootstrap: an outside service, not rebuilt here.
package de.codewire.google.directions;

import org.appcelerator.kroll.KrollExternalModule;

public class GoogledirectionsBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
