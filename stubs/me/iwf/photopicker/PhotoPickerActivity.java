/*
 * Stand-in for the photo picker library's screen (not served by the registries here), written from
 * this project's callers.
 */
package me.iwf.photopicker;

import android.app.Activity;

public class PhotoPickerActivity extends Activity {
}
