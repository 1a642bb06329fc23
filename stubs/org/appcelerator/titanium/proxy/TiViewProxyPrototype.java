// Stand-in for the Titanium SDK's view proxy prototype, written from this app's calls.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class TiViewProxyPrototype extends Proxy {
	/**
	 * The SDK's shared view prototype holds the SDK's own view methods, none of which this app
	 * calls: the stand-in has none, so a view prototype's chain ends here.
	 */
	public static TiViewProxyPrototype getProxyPrototype() {
		return null;
	}
}
