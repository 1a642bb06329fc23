// Stand-in for the Titanium SDK's Rhino TypeConverter, written from this app's calls.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TypeConverter {
	public static String jsObjectToJavaString(Object value, Scriptable scope) {
		return value == null || Undefined.isUndefined(value) ? null : Context.toString(value);
	}

	/**
	 * A script object becomes a HashMap of its converted values, a script string a String and
	 * undefined null; numbers and booleans stay as they are.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope) {
		if (Undefined.isUndefined(value)) {
			return null;
		} else if (value instanceof CharSequence) {
			return value.toString();
		} else if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			HashMap<String, Object> map = new HashMap<>();
			for (Object id : object.getIds()) {
				Object member = id instanceof Integer ? object.get((Integer) id, object) : object.get(id.toString(), object);
				map.put(id.toString(), jsObjectToJavaObject(member, scope));
			}
			return map;
		}
		return value;
	}

	public static Scriptable javaObjectArrayToJsArray(Object[] array, Scriptable scope) {
		return Context.getCurrentContext().newArray(scope, array);
	}
}
