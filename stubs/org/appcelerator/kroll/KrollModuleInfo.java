// Stand-in for the Titanium SDK's KrollModuleInfo, written from this app's calls. It keeps the
// module's id and whether the module has JavaScript sources; nothing here reads the rest.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	private final String id;
	private boolean isJSModule;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright) {
		// Only the id is kept, unlike the SDK's class.
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setIsJSModule(boolean isJSModule) {
		this.isJSModule = isJSModule;
	}

	public boolean isJSModule() {
		return isJSModule;
	}
}
