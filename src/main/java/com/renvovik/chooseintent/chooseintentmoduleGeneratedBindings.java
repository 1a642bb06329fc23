/*
 * Maps the module's Java class name to its Rhino prototype class in the runtime's external
 * bindings.
 */
package com.renvovik.chooseintent;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class chooseintentmoduleGeneratedBindings {

	public static void init()
	{
		KrollBindings.addExternalBinding("com.renvovik.chooseintent.ChooseintentmoduleModule", ChooseintentmoduleModulePrototype.class);
	}
}
