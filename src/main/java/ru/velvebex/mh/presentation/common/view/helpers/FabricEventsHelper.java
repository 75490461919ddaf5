/*
 * Sends analytics events through FirebaseAnalytics using static methods only. Each method builds a
 * Bundle of parameters and logs it under an event name.
 */
package ru.velvebex.mh.presentation.common.view.helpers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FabricEventsHelper {

    public static final String LOGIN_TYPE_MAIN = "phoneOrEmail";

    /**
     * The private constructor stops instances from being created; all members are static.
     */
    private FabricEventsHelper() {}

    public static void trackScreen(FirebaseAnalytics firebaseAnalytics, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // Logs the fixed event name "screen_viewed", with the screen name carried in the
        // SCREEN_NAME parameter.
        firebaseAnalytics.logEvent("screen_viewed", params);
    }

    /**
     * The type argument becomes the event name itself. METHOD is fixed to "login", and success is
     * stored as a long, 1 for true and 0 for false.
     */
    public static void loginEvent(FirebaseAnalytics firebaseAnalytics, String type, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "login");
        bundle.putLong("success", success? 1 : 0);
        firebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * The same shape as loginEvent, except METHOD is "sign_up".
     */
    public static void signUpEvent(FirebaseAnalytics firebaseAnalytics, String type, boolean success){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "sign_up");
        bundle.putLong("success", success? 1 : 0);
        firebaseAnalytics.logEvent(type, bundle);
    }

}
