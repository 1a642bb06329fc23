/*
 * Root activity for the app; it adds no members to TiRootActivity.
 */
package com.priravio.yellowgreenmobile;

import org.appcelerator.titanium.TiRootActivity;

public final class YgActivity extends TiRootActivity {
}
