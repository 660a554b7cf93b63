/*
 * Holds one shared array of storage permission names, which is passed whole to a permission
 * request.
 */
package permission;

import android.Manifest;

public class Permissions {
    /** What the photo screens ask for before they read the phone's pictures. */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
