// Stand-in for the Facebook module's native bootstrap: a sign-in service, not rebuilt here.
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
