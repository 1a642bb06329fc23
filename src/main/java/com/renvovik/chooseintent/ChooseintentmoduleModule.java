/*
 * Keeps an ordered list of target intents and one shared bundle of extras, both filled by script
 * across separate calls, and shows them through Android's chooser. The add, remove and empty calls
 * change the targets, and the two put calls fill the extras. showChooser copies each target,
 * attaches every extra, and starts a chooser whose first copy is the main intent and the rest are
 * initial intents. Both state fields persist across showChooser calls until emptyChooser clears
 * them. The package queries build their intent from the same dictionary keys as the targets.
 */
package com.renvovik.chooseintent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * Builds a customer intent chooser: the target intents and the extras that every target carries
 * when the chooser is shown.
 */
public class ChooseintentmoduleModule extends KrollModule
{
	private static final String TAG = "ChooseintentmoduleModule";

	/**
	 * Kept in the order added, because the first target becomes the chooser's main intent.
	 */
	private final List<Intent> targets = new ArrayList<Intent>();
	/**
	 * Shared by all targets, and only emptyChooser clears it, so extras outlive
	 * removeIntentFromChooser.
	 */
	private final Bundle extras = new Bundle();

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}

	/**
	 * The intent that a dictionary describes: its action, its MIME type and its package.
	 */
	private static Intent buildIntent(HashMap dict)
	{
		// A key absent from the map yields null for that part, and a null package leaves the
		// intent unrestricted.
		return new Intent((String) dict.get("action"))
			.setType((String) dict.get("type"))
			.setPackage((String) dict.get("packageName"));
	}

	private static List<ResolveInfo> queryActivities(HashMap dict)
	{
		// Matches activities by action, by MIME type and, when packageName is set, by package.
		return TiApplication.getInstance().getPackageManager().queryIntentActivities(buildIntent(dict), 0);
	}

	public void addIntentToChooser(HashMap dict)
	{
		targets.add(buildIntent(dict));
	}

	public void removeIntentFromChooser(String packageName)
	{
		// Removes every target with that package, so duplicates go together; a target with no
		// package never matches.
		targets.removeIf(target -> packageName.equals(target.getPackage()));
	}

	public void emptyChooser()
	{
		targets.clear();
		extras.clear();
	}

	public void putExtra(String key, Object value)
	{
		// Values of any other type are dropped without notice.
		if (value instanceof String) {
			extras.putString(key, (String) value);
		} else if (value instanceof Boolean) {
			extras.putBoolean(key, (Boolean) value);
		} else if (value instanceof Number) {
			// Every number is stored as a double, so a script's 3 is read back with getDoubleExtra
			// as 3.0.
			extras.putDouble(key, ((Number) value).doubleValue());
		}
	}

	public void putExtraUri(String key, String uri)
	{
		extras.putParcelable(key, Uri.parse(uri));
	}

	public Object[] getPackages(HashMap dict)
	{
		Set<String> packages = new LinkedHashSet<String>();
		for (ResolveInfo info : queryActivities(dict)) {
			packages.add(info.activityInfo.packageName);
		}
		return packages.toArray();
	}

	public boolean isPackageAvailable(HashMap dict)
	{
		return !queryActivities(dict).isEmpty();
	}

	public void showChooser(String title)
	{
		// The targets are copied rather than changed, so extras put after a target was added still
		// reach it, and the stored targets never accumulate extras.
		Intent[] shown = new Intent[targets.size()];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = new Intent(targets.get(i)).putExtras(extras);
		}
		// With two targets, shown[0] is the main intent and the range 1..2 holds one initial
		// intent; with one target, that array is empty.
		Intent chooser = Intent.createChooser(shown[0], title)
			.putExtra(Intent.EXTRA_INITIAL_INTENTS, Arrays.copyOfRange(shown, 1, shown.length))
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		TiApplication.getInstance().startActivity(chooser);
	}
}
