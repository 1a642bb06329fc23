// Stand-in for the Titanium SDK's KrollProxySupport: the Java side of a script object.
package org.appcelerator.kroll;

public interface KrollProxySupport {
}
