// Stand-in for the map module's native bootstrap: an outside service, not rebuilt here.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
