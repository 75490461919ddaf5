/*
 * Declares how other code reaches this screen: one method builds its launching Intent, and two
 * immutable event types each carry the phone number for a follow-up screen.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search;

import android.app.Activity;
import android.content.Intent;

public interface RestoreSearchModuleInput {

    Intent createActivityIntent(Activity activity);

    /**
     * Holds a phone and a time value for the SMS screen; the fields are final and public, so the
     * getters are optional.
     */
    class ShowRestoreSmsScreenEvent {
        public final String phone;
        public final long time;

        public ShowRestoreSmsScreenEvent(String phone, long time) {
            this.phone = phone;
            this.time = time;
        }

        public String getPhone() {
            return phone;
        }

        public long getTime() {
            return time;
        }
    }

    class ShowPhoneNotExistScreenEvent {
        public final String phone;

        public ShowPhoneNotExistScreenEvent(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }
    }
}
