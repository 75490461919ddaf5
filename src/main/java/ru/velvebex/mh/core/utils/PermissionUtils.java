/*
 * Checks that Google Play services are usable before the activity relies on them.
 */
package ru.velvebex.mh.core.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PermissionUtils {
    public static final String TAG = PermissionUtils.class.getSimpleName();

    /**
     * Request code sent with the error dialog, so the activity can recognise the result of the
     * user's resolution attempt.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1001;

    public static boolean checkPlayServices(Activity activity) {
        Context context = activity.getApplicationContext();
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Any non-success returns false. A fixable problem shows the Play services error dialog,
        // while an unfixable one closes the calling activity.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                activity.finish();
            }
            return false;
        }
        return true;
    }
}
