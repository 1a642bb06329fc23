/*
 * Launches the app's launcher activity under Robolectric and checks what start-up leaves behind.
 * That covers the two property stores, the posted app info, the native modules registered on the
 * runtime, and which modules count as JavaScript modules. It also checks the source the runtime
 * was asked to run.
 */
package com.priravio.yellowgreenmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import android.content.Intent;

import analytics.google.GoogleAnalyticsBootstrap;
import com.renvovik.chooseintent.ChooseintentmoduleBootstrap;
import de.codewire.google.directions.CommonJsSourceProvider;
import de.codewire.google.directions.GoogledirectionsBootstrap;
import facebook.FacebookBootstrap;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ti.map.MapBootstrap;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherIntentStartsTheApp() {
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		// Resolves through the manifest, so this also checks that the launcher entry points at
		// YgActivity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(YgActivity.class.getName(), launch.getComponent().getClassName());
		// setup drives create, start and resume, and the root activity's onCreate verifies the
		// modules and hands app.js to the runtime.
		Robolectric.buildActivity(YgActivity.class, launch).setup();

		// The same three values must be present in both the system store and the app store.
		for (TiProperties store : new TiProperties[] { app.getSystemProperties(), app.getAppProperties() }) {
			assertEquals("YOUR_FACEBOOK_APP_ID", store.getString("ti.facebook.appid", null));
			assertEquals("system", store.getString("ti.ui.defaultunit", null));
			assertEquals("production", store.getString("ti.deploytype", null));
		}

		ITiAppInfo info = app.getAppInfo();
		assertEquals("com.priravio.yellowgreenmobile", info.getId());
		assertEquals("YG", info.getName());
		assertEquals("1.3", info.getVersion());
		assertTrue(info.isAnalyticsEnabled());
		assertFalse(info.isFullscreen());
		assertFalse(info.isNavBarHidden());

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Map equality ignores order, so only which names map to which bootstrap classes is
		// checked, not the order of registration.
		assertEquals(Map.of("facebook", FacebookBootstrap.class,
				"analytics.google", GoogleAnalyticsBootstrap.class,
				"ti.map", MapBootstrap.class,
				"de.codewire.google.directions", GoogledirectionsBootstrap.class,
				"com.renvovik.chooseintent", ChooseintentmoduleBootstrap.class),
			runtime.getExternalModules());
		// Only the directions module gets a CommonJS source provider.
		assertEquals(CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModules().get("de.codewire.google.directions"));

		assertTrue(KrollModule.getCustomModuleInfo("de.codewire.google.directions").isJSModule());
		// Every other module must be registered as native, not as a JavaScript module.
		for (String id : new String[] { "facebook", "analytics.google", "ti.map", "com.renvovik.chooseintent" }) {
			assertFalse(id, KrollModule.getCustomModuleInfo(id).isJSModule());
		}

		// The runtime keeps the source instead of running it, so the text passed to runModule can
		// be compared with the app.js asset.
		assertEquals(KrollAssetHelper.readAsset("app.js"), runtime.getSource());
		assertEquals(3248, runtime.getSource().length());
	}
}
