// Stand-in for the Google Analytics module's native bootstrap: an outside service, not rebuilt here.
package analytics.google;

import org.appcelerator.kroll.KrollExternalModule;

public class GoogleAnalyticsBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
