package com.alnobex.organic;

import android.app.Activity;

/**
 * Screen that MainActivity opens from its update button and on every launch after the first.
 * MainActivity hands it none of the selections, so it only opens.
 */
public class NavigationDrawer extends Activity {
}
