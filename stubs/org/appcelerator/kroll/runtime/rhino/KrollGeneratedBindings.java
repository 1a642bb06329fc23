// Stand-in for the Titanium SDK's Rhino KrollGeneratedBindings.
package org.appcelerator.kroll.runtime.rhino;

public class KrollGeneratedBindings {
	/** The SDK disposes the prototypes registered here when its runtime stops; this host stops none. */
	public static void registerUsedPrototypeClass(Class<?> prototypeClass) {
	}
}
