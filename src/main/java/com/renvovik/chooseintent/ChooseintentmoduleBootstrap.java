/*
 * Hands module startup to a native routine when the Kroll runtime calls bootstrap.
 */
package com.renvovik.chooseintent;

import org.appcelerator.kroll.KrollExternalModule;

public class ChooseintentmoduleBootstrap implements KrollExternalModule
{
    public void bootstrap()
    {
        nativeBootstrap();
    }

    private native void nativeBootstrap();
}
