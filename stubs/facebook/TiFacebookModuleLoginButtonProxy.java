// Stand-in for the Facebook module's login button proxy: a sign-in service, not rebuilt here.
package facebook;

import org.appcelerator.kroll.KrollProxy;

public class TiFacebookModuleLoginButtonProxy extends KrollProxy {
}
