/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo getters, each of
 * which returns a constant. The constructor also writes three settings into both the system and
 * the app property stores of the given TiApplication, so code reading either store sees the same
 * values. YgApplication constructs it during onCreate, before postAppInfo and before the
 * JavaScript runtime is initialised.
 */
package com.priravio.yellowgreenmobile;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class YgAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	/**
	 * Each setting is written as a pair, system store first and then app store, with identical key
	 * and value.
	 */
	public YgAppInfo(TiApplication app) {
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();

		systemProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		appProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");

		systemProperties.setString("ti.ui.defaultunit", "system");
		appProperties.setString("ti.ui.defaultunit", "system");

		systemProperties.setString("ti.deploytype", "production");
		appProperties.setString("ti.deploytype", "production");
	}

	@Override
	public String getId() {
		return "com.priravio.yellowgreenmobile";
	}

	@Override
	public String getName() {
		return "YG";
	}

	@Override
	public String getVersion() {
		return "1.3";
	}

	@Override
	public String getPublisher() {
		return "Sample Company";
	}

	@Override
	public String getUrl() {
		return "http://developer.example";
	}

	@Override
	public String getCopyright() {
		return "2013 by Sample Company";
	}

	@Override
	public String getDescription() {
		return "development by developer.example";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Returning true reports analytics as enabled whenever the framework asks this info object.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}
	
	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	
	/**
	 * The app runs with the status bar shown and the navigation bar visible, as both flags return
	 * false.
	 */
	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return false;
	}

}
