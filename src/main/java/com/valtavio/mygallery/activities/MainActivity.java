/*
 * An activity with no behaviour of its own beyond Activity's.
 */
package com.valtavio.mygallery.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
