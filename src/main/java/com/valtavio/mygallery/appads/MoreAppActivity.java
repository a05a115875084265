/*
 * An activity that adds nothing to Activity; the home screen's more button opens it.
 */
package com.valtavio.mygallery.appads;

import android.app.Activity;

public class MoreAppActivity extends Activity {
}
