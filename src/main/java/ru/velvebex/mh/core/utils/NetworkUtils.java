/*
 * Reports whether the device has an active network that is connected or still connecting, asking
 * the system connectivity service through the application object from AppDelegate.get().
 */
package ru.velvebex.mh.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.velvebex.mh.application.AppDelegate;

public class NetworkUtils {
    public static boolean isNetworkActive()  {
        AppDelegate appDelegate = AppDelegate.get();
        ConnectivityManager cm = (ConnectivityManager)appDelegate.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }
}
