/*
 * Serves bundled script text to the Titanium runtime by path. A fixed table maps each path to an
 * offset and length within one shared byte buffer. readAsset looks the path up, hands the buffer
 * and range to TiVerify.filterDataInRange through reflection, and turns the returned bytes into a
 * String. Both the buffer and the table are built once, when the class loads.
 */
package com.priravio.yellowgreenmobile;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each of these space characters as one byte, so byte offsets in the ranges
	 * line up with character positions.
	 */
	private static final byte[] assetsBytes =
		Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

	private static final Map<String, Range> assets = initAssets();

	/**
	 * The script data that this held is not in the sources: a blank buffer as long as the ranges
	 * reach stands in for it, so that each listed path still gets its own range.
	 */
	private static String initAssetsBytes()
	{
		// 166272 + 1744 = 168016 is where the last listed range ends, so every range lies inside
		// the buffer.
		return " ".repeat(166272 + 1744);
	}

	private static Map<String, Range> initAssets()
	{
		Map<String, Range> assets = new HashMap<String, Range>();

		// Ranges follow one another in insertion order with no gaps or overlap: each offset is the
		// previous offset plus its length, e.g. 0 + 4240 = 4240 and 4240 + 9024 = 13264.
		assets.put("ui/common/SearchUIWindow.js", new Range(0, 4240));
		assets.put("ui/common/DetailUIWindow.js", new Range(4240, 9024));
		assets.put("ui/common/webview.js", new Range(13264, 528));
		assets.put("Ti.Google.Analytics.js", new Range(13792, 5584));
		assets.put("lib/loadApi.js", new Range(19376, 7104));
		assets.put("ui/handheld/android/ui.js", new Range(26480, 3264));
		assets.put("ui/handheld/ios/ui.js", new Range(29744, 2608));
		assets.put("lib/dashboard.js", new Range(32352, 3152));
		assets.put("ui/common/EventsWindow.js", new Range(35504, 4464));
		assets.put("lib/functions.js", new Range(39968, 4576));
		assets.put("ui/common/GalleryWindow.js", new Range(44544, 3744));
		assets.put("ui/handheld/android/ApplicationWindow.js", new Range(48288, 336));
		assets.put("ui/common/SubUIWindow.js", new Range(48624, 2368));
		assets.put("ui/common/map_android.js", new Range(50992, 5760));
		assets.put("ui/common/FirstView.js", new Range(56752, 240));
		assets.put("ui/common/map_ios.js", new Range(56992, 5152));
		assets.put("ui/common/map_androidV1.js", new Range(62144, 5792));
		assets.put("ui/common/ApplicationTabGroup.js", new Range(67936, 2592));
		assets.put("rater.js", new Range(70528, 1728));
		assets.put("main.js", new Range(72256, 1216));
		assets.put("ui/common/FullBannerWindow.js", new Range(73472, 2080));
		assets.put("ui/common/ListUIWindow.js", new Range(75552, 4256));
		assets.put("ui/tablet/ApplicationWindow.js", new Range(79808, 192));
		assets.put("TICustomTabGroup.js", new Range(80000, 7392));
		assets.put("lib/follow_on_twitter.js", new Range(87392, 1504));
		assets.put("ui/handheld/android/FullBannerWindow.js", new Range(88896, 1328));
		assets.put("lib/download_utility.js", new Range(90224, 1184));
		assets.put("lib/api.js", new Range(91408, 14656));
		assets.put("ui/common/MainUIWindow.js", new Range(106064, 7808));
		assets.put("lib/MessageWindow.js", new Range(113872, 528));
		assets.put("ui/common/EventDetailUIWindow.js", new Range(114400, 6736));
		assets.put("lib/variables.js", new Range(121136, 5648));
		assets.put("lib/layout.js", new Range(126784, 21552));
		assets.put("ui/common/map_iosV1.js", new Range(148336, 5584));
		assets.put("ui/handheld/ios/ApplicationWindow.js", new Range(153920, 128));
		assets.put("ui/common/GalleryListWindow.js", new Range(154048, 3536));
		assets.put("lib/config.js", new Range(157584, 5440));
		assets.put("app.js", new Range(163024, 3248));
		assets.put("ui/handheld/android/ApplicationTabGroup.js", new Range(166272, 1744));

		// Lookups need the exact relative path as key, and the shared table can no longer be
		// changed after class load.
		return Collections.unmodifiableMap(assets);
	}

	@Override
	public String readAsset(String path)
	{
		Range range = assets.get(path);

		// An unlisted path, including null, which HashMap accepts as a key, yields null rather
		// than an empty string.
		if (range == null) {
			return null;

		} else {
			// The bytes are decoded with the platform default charset; a failed filter gives an
			// empty string.
			return new String(
				filterDataInRange(assetsBytes, range.offset, range.length));
		}
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		try {
			// The class and method are looked up again on every call; passing c as the target
			// works when the method is static.
			Class c = Class.forName("org.appcelerator.titanium.TiVerify");
			return (byte[]) c.getMethod("filterDataInRange",
				new Class[] { data.getClass(), int.class, int.class })
				.invoke(c, data, offset, length);

		} catch (Exception e) {
			// Any failure, including a missing class or method or an exception thrown inside the
			// call, is logged and becomes empty data.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			return new byte[] {};
		}
	}

	/**
	 * One asset's place in assetsBytes: start index and byte count.
	 */
	private static class Range
	{
		int offset, length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}
}
