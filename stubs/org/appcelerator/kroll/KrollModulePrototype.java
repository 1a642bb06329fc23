// Stand-in for the Titanium SDK's module prototype, written from this app's calls.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class KrollModulePrototype extends Proxy {
	/**
	 * The SDK's shared module prototype holds the SDK's own module methods, none of which this app
	 * calls: the stand-in has none, so a module prototype's chain ends here.
	 */
	public static KrollModulePrototype getProxyPrototype() {
		return null;
	}
}
