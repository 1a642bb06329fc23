/*
 * Checks the asset reader the app installs: each listed path returns a text of a fixed length, and
 * a path not listed returns null.
 */
package com.priravio.yellowgreenmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {
	@Test
	public void listedPathsGiveTheirRangesAndOthersNull() {
		assertEquals(4240, KrollAssetHelper.readAsset("ui/common/SearchUIWindow.js").length());
		assertEquals(21552, KrollAssetHelper.readAsset("lib/layout.js").length());
		assertEquals(1744, KrollAssetHelper.readAsset("ui/handheld/android/ApplicationTabGroup.js").length());
		assertNull(KrollAssetHelper.readAsset("ui/common/Missing.js"));
	}
}
