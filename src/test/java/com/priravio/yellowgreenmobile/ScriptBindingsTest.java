/*
 * Runs JavaScript in interpreted Rhino against the chooser module's generated bindings and a
 * Facebook proxy's bindings. Three activities are registered in Robolectric's package manager
 * first. The tests check the chooser intents the script starts, the package queries, the argument
 * checks and name lookup of the bindings, and proxy construction from script. Setup runs before
 * every test, so each test gets a fresh scope and a fresh module in m.
 */
package com.priravio.yellowgreenmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Parcelable;

import com.renvovik.chooseintent.chooseintentmoduleGeneratedBindings;
import facebook.FacebookGeneratedBindings;
import facebook.TiFacebookModuleLoginButtonProxy;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Script in Rhino, interpreted, against the modules' bindings as the host builds them. */
@RunWith(RobolectricTestRunner.class)
public class ScriptBindingsTest {
	/**
	 * Bound to the test thread by Context.enter, and released in exitScript after each test.
	 */
	private Context cx;
	private Scriptable scope;

	@Before
	public void enterScript() throws Exception {
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// Mail and chat both accept SEND with text/plain, while viewer accepts only VIEW, so a
		// SEND query matches exactly two packages.
		install(packages, "com.example.mail", Intent.ACTION_SEND);
		install(packages, "com.example.chat", Intent.ACTION_SEND);
		install(packages, "com.example.viewer", Intent.ACTION_VIEW);

		cx = Context.enter();
		// Level -1 makes Rhino interpret the script instead of compiling it to classes.
		cx.setOptimizationLevel(-1);
		scope = cx.initStandardObjects();
		// bind looks proxy names up in the map that init fills, so both init calls must come
		// before the bind calls.
		chooseintentmoduleGeneratedBindings.init();
		FacebookGeneratedBindings.init();
		KrollBindings.bind("com.renvovik.chooseintent.ChooseintentmoduleModule", scope);
		KrollBindings.bind("facebook.TiFacebookModuleLoginButtonProxy", scope);
		// Defines the script globals that the tests reuse: the module m, the send dictionary, and
		// target, which adds a package to send.
		run("var m = new ChooseintentmoduleModule();"
			+ "var send = { action: 'android.intent.action.SEND', type: 'text/plain' };"
			+ "function target(p) { return { action: send.action, type: send.type, packageName: p }; }");
	}

	@After
	public void exitScript() {
		Context.exit();
	}

	private static void install(ShadowPackageManager packages, String packageName, String action) throws Exception {
		ComponentName activity = new ComponentName(packageName, packageName + ".Main");
		packages.addActivityIfNotPresent(activity);
		IntentFilter filter = new IntentFilter(action);
		// Without this data type, a target that carries the text/plain type would not match the
		// filter.
		filter.addDataType("text/plain");
		packages.addIntentFilterForActivity(activity, filter);
	}

	private Object run(String script) {
		return cx.evaluateString(scope, script, "test.js", 1, null);
	}

	private static Intent shownChooser(String title) {
		// Takes the next started intent off the queue, so successive calls see successive
		// choosers.
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		return chooser;
	}

	/**
	 * Checks every extra the script put: the count from script arrives as the double 3.0.
	 */
	private static void assertTarget(String packageName, Intent target) {
		assertEquals(packageName, target.getPackage());
		assertEquals(Intent.ACTION_SEND, target.getAction());
		assertEquals("text/plain", target.getType());
		assertEquals("hello", target.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("content://media/1"), target.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		assertTrue(target.getBooleanExtra("flag", false));
		assertEquals(3.0, target.getDoubleExtra("count", 0), 0);
	}

	@Test
	public void chooserCarriesWhatScriptPut() {
		run("m.addIntentToChooser(target('com.example.mail'));"
			+ "m.addIntentToChooser(target('com.example.chat'));"
			+ "m.putExtra('android.intent.extra.TEXT', 'hello');"
			+ "m.putExtra('flag', true);"
			+ "m.putExtra('count', 3);"
			+ "m.putExtraUri('android.intent.extra.STREAM', 'content://media/1');"
			+ "m.showChooser('Share via');");
		Intent chooser = shownChooser("Share via");
		assertTarget("com.example.mail", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
		// Two targets were added, so exactly one is left over as an initial intent.
		Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent.class);
		assertEquals(1, others.length);
		assertTarget("com.example.chat", (Intent) others[0]);

		// Removing mail makes chat the main intent, and chat still carries the earlier extras
		// because removal leaves them.
		run("m.removeIntentFromChooser('com.example.mail'); m.showChooser('Again');");
		chooser = shownChooser("Again");
		assertTarget("com.example.chat", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
		assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent.class).length);

		// emptyChooser clears the extras as well, so the re-added mail target carries no text.
		run("m.emptyChooser(); m.addIntentToChooser(target('com.example.mail')); m.showChooser('Empty');");
		Intent target = shownChooser("Empty").getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals("com.example.mail", target.getPackage());
		assertFalse(target.hasExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void packageQueries() {
		// The result is sorted in script so that the check does not depend on the order of query
		// results.
		assertEquals("com.example.chat,com.example.mail", Context.toString(run("m.getPackages(send).sort().join(',')")));
		assertEquals(true, run("m.isPackageAvailable(target('com.example.mail'))"));
		// Viewer only handles VIEW, and the none package is not installed, so a SEND query
		// restricted to either package finds nothing.
		assertEquals(false, run("m.isPackageAvailable(target('com.example.viewer'))"));
		assertEquals(false, run("m.isPackageAvailable(target('com.example.none'))"));
	}

	@Test
	public void bindingRules() {
		// The call with no arguments is rejected before the Java method runs, and the error
		// surfaces in script as a catchable exception.
		String message = Context.toString(run(
			"(function () { try { m.showChooser(); return 'no error'; } catch (e) { return e.message; } })()"));
		assertTrue(message, message.contains("showChooser: Invalid number of arguments. Expected 1 but got 0"));
		// The misspelled names are undefined, so the prototype exposes only the bound method
		// names.
		assertEquals("undefined undefined", run("typeof m.showChooses + ' ' + typeof m.putExtrb"));
	}

	@Test
	public void facebookLoginButtonFromScript() {
		// The constructor builds a script object that holds a newly created Java proxy of the
		// bound class.
		Object button = run("new TiFacebookModuleLoginButtonProxy()");
		assertTrue(((Proxy) button).getProxy() instanceof TiFacebookModuleLoginButtonProxy);
	}
}
