/*
 * Serves as the Rhino prototype for the login-button proxy. The first instance of exactly this
 * class becomes a shared prototype, which links up to TiViewProxyPrototype. The class publishes a
 * single prototype id, "constructor". Calls tagged with CLASS_TAG are routed to jsConstructor, and
 * all other calls go to the superclass. Proxy objects are built as
 * TiFacebookModuleLoginButtonProxy instances.
 */
package facebook;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.titanium.proxy.TiViewProxyPrototype;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class TiFacebookModuleLoginButtonProxyPrototype extends TiViewProxyPrototype
{
	private static final String TAG = "TiFacebookModuleLoginButtonProxyPrototype";
	private static final String CLASS_TAG = "TiFacebookModuleLoginButtonProxy";

	public static final int MAX_INSTANCE_ID         = -1;
	public static final int MAX_PROTOTYPE_ID        = 1;
	private static final int Id_constructor         = 1;

	/**
	 * Holds the shared prototype, set by the first exact-class constructor and cleared by
	 * dispose().
	 */
	private static TiFacebookModuleLoginButtonProxyPrototype tiFacebookModuleLoginButtonProxyPrototype;
	public static TiFacebookModuleLoginButtonProxyPrototype getProxyPrototype()
	{
		return tiFacebookModuleLoginButtonProxyPrototype;
	}
	
	public static void dispose()
	{
		Log.d(TAG, "dispose()", "DEBUG_MODE");
		tiFacebookModuleLoginButtonProxyPrototype = null;
	}
	public TiFacebookModuleLoginButtonProxyPrototype()
	{
		// Subclass instances and later instances leave the shared prototype unchanged, so
		// registration happens once per shared instance.
		if (tiFacebookModuleLoginButtonProxyPrototype == null && getClass().equals(TiFacebookModuleLoginButtonProxyPrototype.class)) {
			tiFacebookModuleLoginButtonProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	@Override
	public Scriptable getPrototype() {
		// Lookups from other instances reach this class and then TiViewProxyPrototype. After
		// dispose(), non-shared instances get null here.
		return this == tiFacebookModuleLoginButtonProxyPrototype ? TiViewProxyPrototype.getProxyPrototype() : tiFacebookModuleLoginButtonProxyPrototype;
	}

  protected Class<? extends Proxy> getParent() {
		return TiViewProxyPrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createDeprecatedProxy(TiFacebookModuleLoginButtonProxy.class, getRhinoObject(), args, creationUrl);
	}

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s) {
		// Zero means "not a prototype id". Switching on length first means only 11-character
		// names, such as "constructor", reach the string comparison, which yields 1.
		int id = 0;
		switch(s.length()) {
			case 11:
				String candidate = "constructor";
				if(candidate != s && !candidate.equals(s)){break;}
				id = Id_constructor;
				break;
		}
		return id;
	}

	@Override
	protected void initPrototypeId(int id) {
		switch (id) {
			case Id_constructor:
				// Registers "constructor" with arity 0 under CLASS_TAG so that execIdCall
				// recognises it by tag.
				initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
				break;
			default:
				super.initPrototypeId(id);
		}
	}

  @Override
  public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result;
		// Untagged functions belong to an ancestor prototype.
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			// Walks up the prototype chain until an instance of this class is found; if none is,
			// thisObj ends up null.
			while(thisObj != null && !(thisObj instanceof TiFacebookModuleLoginButtonProxyPrototype)) {
				thisObj = thisObj.getPrototype();
			}

			int id = f.methodId();
			switch(id) {
				case Id_constructor:
					result = jsConstructor(scope, args);
					break;
				default:
					// Only Id_constructor carries this tag here, so any other id is rejected with
					// the id as the message.
					throw new IllegalArgumentException(String.valueOf(id));
			}
		}
		return result;
	}

	public String getClassName() {
		return CLASS_TAG;
	}
}
