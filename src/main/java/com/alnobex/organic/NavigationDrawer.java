package com.alnobex.organic;

import android.app.Activity;

/**
 * Screen that MainActivity opens from its update button and on every launch after a confirmed
 * choice.
 * MainActivity saves the selections in its PREFERENCES file; this screen only opens.
 */
public class NavigationDrawer extends Activity {
}
