/*
 * Robolectric tests start MainActivity through its launcher intent and check its state, district
 * and market spinners, the entries it saves in PREFERENCES, and when it opens NavigationDrawer.
 * Each test launches a fresh activity. pick changes the district spinner, then runs queued
 * main-looper work so the market list is refilled before the test reads it. The last test writes
 * FirstTimeInstall before launching, so the activity starts as it would after a confirmed choice.
 */
package com.alnobex.organic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the app as the launcher does, from its MAIN / LAUNCHER entry. */
	private MainActivity launch() {
		// Resolving through the package manager also checks that MainActivity is the manifest's
		// launcher entry.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		// Runs queued work, such as spinner selection callbacks, before the caller inspects the
		// activity.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void assertItems(Spinner spinner, int count, String first) {
		Adapter adapter = spinner.getAdapter();
		assertEquals(count, adapter.getCount());
		// An empty adapter has no item 0, so callers pass null as first when count is 0.
		if (count > 0) assertEquals(first, adapter.getItem(0));
	}

	private Spinner pick(MainActivity activity, int position) {
		activity.sp2.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return activity.sp3;
	}

	@Test
	public void firstLaunchShowsPickersAndStartsNothing() {
		MainActivity activity = launch();
		assertItems(activity.sp1, 2, "Select State");
		assertEquals("Maharashtra", activity.sp1.getAdapter().getItem(1));
		assertItems(activity.sp2, 35, "Select District");
		assertEquals("Yavatmal", activity.sp2.getAdapter().getItem(34));
		assertItems(activity.sp3, 0, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void districtFillsMarketsAndPromptEmptiesThem() {
		MainActivity activity = launch();
		// District 17 is Mumbai, as the update test's saved value shows, and has three markets
		// with no prompt row. District 1 has a prompt row plus 19 markets. Choosing the district
		// prompt at position 0 empties the market list.
		assertItems(pick(activity, 17), 3, "Fruit Market");
		assertItems(pick(activity, 1), 20, "Select Market");
		assertItems(pick(activity, 0), 0, null);
	}

	@Test
	public void updateButtonSavesSelectionsAndOpensNavigationDrawer() {
		MainActivity activity = launch();
		activity.sp1.setSelection(1);
		// Market index 2 is the last of Mumbai's three markets, saved as "Vashi New Mumbai".
		pick(activity, 17).setSelection(2);
		activity.findViewById(R.id.update).performClick();
		SharedPreferences preference = app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
		assertEquals("Maharashtra", preference.getString("State", ""));
		assertEquals("Mumbai", preference.getString("District", ""));
		assertEquals("Vashi New Mumbai", preference.getString("Market", ""));
		assertEquals("Yes", preference.getString("FirstTimeInstall", ""));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(NavigationDrawer.class.getName(), started.getComponent().getClassName());
		// Opening NavigationDrawer from the update button leaves MainActivity running rather than
		// finishing it.
		assertFalse(activity.isFinishing());
		NavigationDrawer drawer = Robolectric.buildActivity(NavigationDrawer.class, started).setup().get();
		assertTrue(drawer.isResumed());
	}

	@Test
	public void laterLaunchOpensNavigationDrawerAtOnce() {
		app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit().putString("FirstTimeInstall", "Yes").commit();
		Intent started = shadowOf(launch()).getNextStartedActivity();
		assertEquals(NavigationDrawer.class.getName(), started.getComponent().getClassName());
	}
}
