// Stand-in for the Titanium SDK's KrollAssetHelper, written from this app's calls.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
	/** Serves the app's script sources by path. */
	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(String path) {
		// Unlike the SDK's, no fallback to plain assets.
		return assetCrypt.readAsset(path);
	}
}
