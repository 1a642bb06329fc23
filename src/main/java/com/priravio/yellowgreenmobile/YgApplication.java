/*
 * Bootstraps the Titanium application. After the base onCreate it installs the app metadata and
 * asset decryption, then builds a V8 JavaScript runtime with the external native modules
 * registered. It initialises that runtime, sets the stylesheet and records descriptive info for
 * each custom module. Modules with an onAppCreate hook are called in turn, each inside its own
 * try/catch, so a failure in one is logged and the rest of startup still runs. verifyCustomModules
 * is overridden with an empty body.
 */
package com.priravio.yellowgreenmobile;

import analytics.google.GoogleAnalyticsBootstrap;
import analytics.google.GoogleAnalyticsModule;

import android.util.Log;

import com.renvovik.chooseintent.ChooseintentmoduleBootstrap;
import com.renvovik.chooseintent.ChooseintentmoduleModule;

import de.codewire.google.directions.CommonJsSourceProvider;
import de.codewire.google.directions.GoogledirectionsBootstrap;
import de.codewire.google.directions.GoogledirectionsModule;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.map.MapBootstrap;

public final class YgApplication extends TiApplication {
	
	private static final String TAG = "YgApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		
		// Assigned before postAppInfo is called, so that step runs with this app's metadata
		// already in place.
		this.appInfo = new YgAppInfo(this);
		
		this.postAppInfo();
		
		// Installed ahead of KrollRuntime.init, before the runtime loads any script assets.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
				
		V8Runtime runtime = new V8Runtime();
		
		// Each module id maps to the bootstrap class the runtime uses to bind that native module;
		// the same ids reappear in the KrollModuleInfo records below.
		runtime.addExternalModule("facebook", FacebookBootstrap.class);
		runtime.addExternalModule("analytics.google", GoogleAnalyticsBootstrap.class);
		runtime.addExternalModule("ti.map", MapBootstrap.class);
		runtime.addExternalModule("de.codewire.google.directions", GoogledirectionsBootstrap.class);
		// Unlike the other calls, this one is static and registers a CommonJS source provider for
		// the directions id. That matches the setIsJSModule(true) flag set on the directions
		// module info below.
		V8Runtime.addExternalCommonJsModule("de.codewire.google.directions", CommonJsSourceProvider.class);
		runtime.addExternalModule("com.renvovik.chooseintent", ChooseintentmoduleBootstrap.class);
			
		// All external modules must be added before this call, because the runtime is handed over
		// with its module table already filled.
		KrollRuntime.init(this, runtime);
		
		this.stylesheet = new ApplicationStylesheet();
		
		// postOnCreate runs only once the runtime and stylesheet exist; the module hooks and info
		// records come after it.
		this.postOnCreate();
			
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.0", "Allows facebook integration for Titanium apps", "Sam Sample", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));
		
		// A failing hook is logged with its module id and the exception's message and stack trace,
		// and startup then continues with the next module.
		try {
			GoogleAnalyticsModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module analytics.google: " + e.getMessage(), e);
		}
			
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("googleAnalytics", "analytics.google", "2dce4125-1f59-40f1-aeb9-3ed250b36dd9", "1.0", "Google Analytics for Android", "Pat Placeholder", "MIT", "Copyright (c) 2012 by Pat Placeholder"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.1.0", "External version of Map module to support new Google Map v2 sdk", "Chris Example", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
		
		try {
			GoogledirectionsModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module de.codewire.google.directions: " + e.getMessage(), e);
		}
			
		// Built as a local first, so that setIsJSModule can be applied before the record is added.
		KrollModuleInfo moduleInfo = new KrollModuleInfo("googledirections", "de.codewire.google.directions", "40c9ddd5-4eeb-4423-ad6d-13b71c3a980e", "0.1", "Google Directions module provides simple routing functions using Google Directions API.", "Robin Demo", "This module is free for use in any app.", "Copyright (c) 2012 by codeWire");
		moduleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(moduleInfo);
		
		try {
			ChooseintentmoduleModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module com.renvovik.chooseintent: " + e.getMessage(), e);
		}
			
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("chooseintentmodule", "com.renvovik.chooseintent", "7d90bb17-9335-4d26-bc97-588e2177d1d1", "1.0", "Build customer intent chooser for Andorid", "Terry Test", "FREE", "Copyright (c) 2013 by Your Company"));
	}

	/**
	 * Empty override, so calling it performs no custom-module check against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
