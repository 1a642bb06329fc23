// Stand-in for the Titanium SDK's KrollProxy, written from this app's calls.
package org.appcelerator.kroll;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport {
	/** Makes the Java proxy of the given class for a script object. */
	public static <T extends KrollProxy> T createProxy(Class<T> proxyClass, Scriptable rhinoObject, Object[] args, String creationUrl) {
		try {
			// Ignores args and URL, unlike the SDK's.
			return proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	public static <T extends KrollProxy> T createDeprecatedProxy(Class<T> proxyClass, Scriptable rhinoObject, Object[] args, String creationUrl) {
		return createProxy(proxyClass, rhinoObject, args, creationUrl);
	}
}
