/*
 * Exposes the methods of the Java ChooseintentmoduleModule proxy to Rhino script as prototype
 * functions. Script looks up a name, findPrototypeId maps it to a numeric id, and initPrototypeId
 * registers that function under CLASS_TAG with its name and arity. When script calls it,
 * execIdCall routes the id to a wrapper. The wrapper checks the argument count, converts the
 * JavaScript values with TypeConverter and calls the Java proxy. One static instance serves as the
 * shared prototype that other instances chain to, and every wrapper failure is rethrown as a
 * script runtime error.
 */
package com.renvovik.chooseintent;

import java.util.HashMap;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class ChooseintentmoduleModulePrototype extends KrollModulePrototype
{
	private static final String TAG = "ChooseintentmoduleModulePrototype";
	private static final String CLASS_TAG = "ChooseintentmoduleModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Holds the first instance whose runtime class is exactly this one; it is null before that and
	 * again after dispose, when the next such construction takes its place.
	 */
	private static ChooseintentmoduleModulePrototype chooseintentmoduleModulePrototype;

	public static ChooseintentmoduleModulePrototype getProxyPrototype() {
		return chooseintentmoduleModulePrototype;
	}

	/**
	 * Clears the shared instance so a later construction registers a fresh one; getProxyPrototype
	 * returns null in between.
	 */
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		chooseintentmoduleModulePrototype = null;
	}

	public ChooseintentmoduleModulePrototype() {
		super();
		// The class check skips subclass instances, so only an exact instance becomes the shared
		// prototype and is registered with the generated bindings, once per value of the static
		// field.
		if (chooseintentmoduleModulePrototype == null && getClass().equals(ChooseintentmoduleModulePrototype.class)) {
			chooseintentmoduleModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		// Set on every instance, whether or not it became the shared one.
		isModule = true;
	}

	@Override
	public Scriptable getPrototype() {
		// The shared instance chains to the base module prototype, while any other instance chains
		// to the shared one, so lookups reach these functions first and the base ones after; if
		// the shared field is null, a non-shared instance gets null.
		return (this == chooseintentmoduleModulePrototype) ?
			KrollModulePrototype.getProxyPrototype() : chooseintentmoduleModulePrototype;
	}

	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	/**
	 * Builds the Java ChooseintentmoduleModule proxy bound to this prototype's Rhino object and
	 * passes the script's creation arguments and URL through.
	 */
	protected KrollProxySupport createProxy(String creationUrl, Object[] creationArgs) {
		return KrollProxy.createProxy(ChooseintentmoduleModule.class, getRhinoObject(), creationArgs, creationUrl);
	}

	/**
	 * Ids run from 1 to 9 with no gaps, and MAX_PROTOTYPE_ID must stay equal to the largest; a new
	 * function needs an id here, a case in findPrototypeId, initPrototypeId and execIdCall, and a
	 * wrapper.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_putExtra = 2;
	private static final int Id_showChooser = 3;
	private static final int Id_emptyChooser = 4;
	private static final int Id_getPackages = 5;
	private static final int Id_removeIntentFromChooser = 6;
	private static final int Id_putExtraUri = 7;
	private static final int Id_isPackageAvailable = 8;
	private static final int Id_addIntentToChooser = 9;

	public static final int MAX_PROTOTYPE_ID = Id_addIntentToChooser;
	public static final int MAX_INSTANCE_ID = -1;

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	/**
	 * Narrows the name to one candidate by its length and, for lengths 11 and 18, by its first
	 * character, then confirms it with a full comparison; a mismatch or an unlisted length gives
	 * 0, meaning no such function here. Example: "showChooser" has length 11 and starts with 's',
	 * so it matches and 3 is returned; "showChoosers" has length 12, differs from "emptyChooser",
	 * and gives 0.
	 */
	protected int findPrototypeId(String s) {
		int id = 0;
		String candidate = null;
		switch (s.length()) {
			case 8:
				candidate = "putExtra";
				id = Id_putExtra;
				break;
			// Four names share length 11, so the first character picks among them; any other first
			// character leaves candidate null and id 0.
			case 11:  switch (s.charAt(0)) {
				case 'g':
					candidate = "getPackages";
					id = Id_getPackages;
					break;

				case 'c':
					candidate = "constructor";
					id = Id_constructor;
					break;
				case 's':
					candidate = "showChooser";
					id = Id_showChooser;
					break;
				case 'p':
					candidate = "putExtraUri";
					id = Id_putExtraUri;
					break;

			}
				break;
			case 12:
				candidate = "emptyChooser";
				id = Id_emptyChooser;
				break;
			case 18:
				// Two names share length 18 and differ in their first character.
				switch (s.charAt(0)) {
					case 'a':
						candidate = "addIntentToChooser";
						id = Id_addIntentToChooser;
						break;
					case 'i':
						candidate = "isPackageAvailable";
						id = Id_isPackageAvailable;
						break;

				}
				break;
			case 23:
				candidate = "removeIntentFromChooser";
				id = Id_removeIntentFromChooser;
				break;

		}
		// The identity test skips equals when the very same String object was passed, and the
		// equals test rejects same-length names that share only the first letter, such as an
		// 11-character name starting with 'g' other than getPackages.
		if (candidate!=null && candidate!=s && !candidate.equals(s)) id = 0;
		return id;
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object result;
		// Functions without this tag were registered by a parent prototype, so the parent
		// dispatches them.
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
		// Walks up the prototype chain to the nearest instance of this class; thisObj may end up
		// null if none is found.
		while(thisObj != null && !(thisObj instanceof ChooseintentmoduleModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}
			// Each case below passes that instance as thisObj, and methods that return nothing give
			// Undefined to script.
			int methodId = f.methodId();
			switch(methodId) {
			case Id_constructor:
				result = jsConstructor(scope, args);
				break;
			case Id_putExtra:
				putExtra(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_showChooser:
				showChooser(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_emptyChooser:
				emptyChooser(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_getPackages:
				result = getPackages(cx, thisObj, args);
				break;
			case Id_removeIntentFromChooser:
				removeIntentFromChooser(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_putExtraUri:
				putExtraUri(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_isPackageAvailable:
				result = isPackageAvailable(cx, thisObj, args);
				break;
			case Id_addIntentToChooser:
				addIntentToChooser(cx, thisObj, args);
				result = Undefined.instance;
				break;
			default:
				// Reached only if a function tagged with CLASS_TAG carries an id outside 1 to 9.
				throw new IllegalArgumentException(String.valueOf(methodId));
			}
		}
		return result;
	}
	
	// Method :   putExtra ([string,object])
	public void putExtra(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "putExtra()");
		}
		try
		{
			// If the prototype walk left thisObj null, getProxy throws here, and the catch turns
			// that into a script error like any other failure.
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			// Arguments beyond the second are ignored; fewer than two raise an error that reaches
			// script through the catch.
			if (args.length >= 2) {
				String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
				// The value is converted generically, so its Java type depends on what script
				// passed.
				Object arg1 = TypeConverter.jsObjectToJavaObject(args[1], thisObj);
				proxy.putExtra(arg0,arg1);
			} else {
				throw new IllegalArgumentException("putExtra: Invalid number of arguments. Expected 2 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }
	}

	// Method :   showChooser ([string])
	public void showChooser(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "showChooser()");
		}
		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			if (args.length >= 1) {
				// Only the first argument is used, converted to a Java string.
				String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
				proxy.showChooser(arg0);
			} else {
				throw new IllegalArgumentException("showChooser: Invalid number of arguments. Expected 1 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }
	}

	// Method :   emptyChooser ([])
	public void emptyChooser(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "emptyChooser()");
		}
		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			// Takes no arguments; any that are passed are ignored.
			proxy.emptyChooser();
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }
	}

	// Method :   getPackages ([Dictionary])
	public Object getPackages(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getPackages()");
		}
		// Default result, which the success path replaces with the converted array.
		Object result = Undefined.instance;

		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			if (args.length >= 1) {
				// The argument must convert to a HashMap, so a script dictionary is expected;
				// anything else fails the cast and is reported to script by the catch.
				HashMap arg0 = (HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);
				// The Java array the proxy returns becomes a JavaScript array scoped to this
				// prototype.
				result = TypeConverter.javaObjectArrayToJsArray(proxy.getPackages(arg0), this);
			} else {
				throw new IllegalArgumentException("getPackages: Invalid number of arguments. Expected 1 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }

		return result;
	}

	// Method :   removeIntentFromChooser ([string])
	public void removeIntentFromChooser(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "removeIntentFromChooser()");
		}
		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			if (args.length >= 1) {
				String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
				// The name is passed to the proxy as a Java string.
				proxy.removeIntentFromChooser(arg0);
			} else {
				throw new IllegalArgumentException("removeIntentFromChooser: Invalid number of arguments. Expected 1 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }
	}

	// Method :   putExtraUri ([string,string])
	public void putExtraUri(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "putExtraUri()");
		}
		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			if (args.length >= 2) {
				String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
				// The value is converted to a string too, unlike putExtra, which keeps the
				// generically converted type.
				String arg1 = TypeConverter.jsObjectToJavaString(args[1], thisObj);
				proxy.putExtraUri(arg0,arg1);
			} else {
				throw new IllegalArgumentException("putExtraUri: Invalid number of arguments. Expected 2 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }
	}

	// Method :   isPackageAvailable ([Dictionary])
	public Object isPackageAvailable(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "isPackageAvailable()");
		}
		Object result = Undefined.instance;

		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			if (args.length >= 1) {
				HashMap arg0 = (HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);
				// The proxy's result goes back to script as is, with no array conversion.
				result = proxy.isPackageAvailable(arg0);
			} else {
				throw new IllegalArgumentException("isPackageAvailable: Invalid number of arguments. Expected 1 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }

		return result;
	}

	// Method :   addIntentToChooser ([Dictionary])
	public void addIntentToChooser(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "addIntentToChooser()");
		}
		try
		{
			ChooseintentmoduleModule proxy = (ChooseintentmoduleModule) ((Proxy) thisObj).getProxy();
			if (args.length >= 1) {
				// As in getPackages, a non-dictionary argument fails this cast and becomes a
				// script error.
				HashMap arg0 = (HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);
				proxy.addIntentToChooser(arg0);
			} else {
				throw new IllegalArgumentException("addIntentToChooser: Invalid number of arguments. Expected 1 but got " + args.length);
			}
		}
		catch(Throwable t) { Context.throwAsScriptRuntimeEx(t); }
	}

	@Override
	protected void initPrototypeId(int id) {
			String s;
			int arity;
			switch(id) {
				case Id_constructor:
					s = "constructor";
					arity = 0;
					break;
				case Id_putExtra:
					s = "putExtra";
					arity = 2;
					break;
				case Id_showChooser:
					s = "showChooser";
					arity = 1;
					break;
				case Id_emptyChooser:
					s = "emptyChooser";
					arity = 0;
					break;
				case Id_getPackages:
					s = "getPackages";
					arity = 1;
					break;
				case Id_removeIntentFromChooser:
					s = "removeIntentFromChooser";
					arity = 1;
					break;
				case Id_putExtraUri:
					s = "putExtraUri";
					arity = 2;
					break;
				case Id_isPackageAvailable:
					s = "isPackageAvailable";
					arity = 1;
					break;
				case Id_addIntentToChooser:
					s = "addIntentToChooser";
					arity = 1;
					break;
				// Ids not defined here go up to the parent prototype.
				default: super.initPrototypeId(id); return;
			}
			// The CLASS_TAG tag is what lets execIdCall recognise these functions as this class's
			// own.
			initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	/**
	 * Reports CLASS_TAG as the Rhino class name.
	 */
	public String getClassName() {
		return CLASS_TAG;
	}
}
