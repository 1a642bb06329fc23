/*
 * Empty TiStylesheet subclass that YgApplication installs as the application's stylesheet.
 */
package com.priravio.yellowgreenmobile;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
