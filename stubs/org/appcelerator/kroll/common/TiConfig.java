// Stand-in for the Titanium SDK's TiConfig: a production build, with no debug logging.
package org.appcelerator.kroll.common;

public class TiConfig {
	public static final boolean LOGD = false;
}
