// Stand-in for the Titanium SDK's V8Runtime. V8 is a native engine that does not run here: this
// runtime keeps what it is given, the modules and the script it is asked to run, and runs nothing.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	private static final Map<String, Class<?>> externalCommonJsModules = new HashMap<>();

	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
	private String source;

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
		externalModules.put(libName, moduleClass);
	}

	public static void addExternalCommonJsModule(String id, Class<?> sourceProvider) {
		externalCommonJsModules.put(id, sourceProvider);
	}

	@Override
	public void runModule(String source, String filename) {
		this.source = source;
	}

	public Map<String, Class<? extends KrollExternalModule>> getExternalModules() {
		return externalModules;
	}

	public static Map<String, Class<?>> getExternalCommonJsModules() {
		return externalCommonJsModules;
	}

	/** The source of the script that this runtime was last asked to run. */
	public String getSource() {
		return source;
	}
}
