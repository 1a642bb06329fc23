/*
 * Registers two external bindings in init(), mapping each proxy's qualified name to its prototype
 * class so KrollBindings can find them.
 */
package facebook;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class FacebookGeneratedBindings
{
	public static void init()
	{
		// Bind all proxies
		KrollBindings.addExternalBinding("facebook.TiFacebookModuleLoginButtonProxy", TiFacebookModuleLoginButtonProxyPrototype.class);
		KrollBindings.addExternalBinding("facebook.FacebookModule", FacebookModulePrototype.class);
	}
}
