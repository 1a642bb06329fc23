// Stand-in for the Facebook module's prototype: a sign-in service, not rebuilt here. The module's
// Java proxy is not here either, so this prototype is only named, never built.
package facebook;

import org.appcelerator.kroll.KrollModulePrototype;

public abstract class FacebookModulePrototype extends KrollModulePrototype {
}
