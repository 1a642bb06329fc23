// Stand-in for the Titanium SDK's Rhino KrollBindings, written from this app's calls: the host's
// map from a proxy's class name to its prototype class.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollBindings {
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String proxyName, Class<? extends Proxy> prototypeClass) {
		externalBindings.put(proxyName, prototypeClass);
	}

	/**
	 * The host's step: builds the prototype bound to the proxy name in the scope, where script then
	 * constructs the proxy by the prototype's class name.
	 */
	public static void bind(String proxyName, Scriptable scope) {
		try {
			Proxy prototype = externalBindings.get(proxyName).getDeclaredConstructor().newInstance();
			prototype.exportAsJSClass(prototype.getMaxPrototypeId(), scope, false);
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
