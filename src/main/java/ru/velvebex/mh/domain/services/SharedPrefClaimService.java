/*
 * Keeps the draft of a claim in its own private preference file: address, group, type, attachments
 * and user info as JSON, and room and description as plain strings. Each setter writes one key,
 * and a null argument removes that key instead of writing it. Getters read the file on each call.
 * The Rx variants wrap the getters, some reading at subscription through fromCallable and some at
 * once through just. cleanAllData wipes the whole file, and isEmptyClaimData reports whether any
 * key remains.
 */
package ru.velvebex.mh.domain.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import ru.velvebex.mh.core.network.GsonHelper;
import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;
import ru.velvebex.mh.data.model.presentation.home.Home;

public class SharedPrefClaimService {

    public static final String TAG = SharedPrefClaimService.class.getSimpleName();

    /**
     * This file is distinct from the notices settings file, so clearing the claim never resets
     * notification flags.
     */
    private static final String PREF_FILE_KEY = "pref_mh_claim";

    private static final String PREF_KEY_ADDRESS = "PREF_KEY_ADDRESS";
    private static final String PREF_KEY_ROOM = "PREF_KEY_ROOM";
    private static final String PREF_KEY_CLAIM_GROUP = "PREF_KEY_CLAIM_GROUP";
    private static final String PREF_KEY_CLAIM_TYPE = "PREF_KEY_CLAIM_TYPE";
    private static final String PREF_KEY_CLAIM_PROBLEM_DESCRIPTION = "PREF_KEY_CLAIM_PROBLEM_DESCRIPTION ";
    private static final String PREF_KEY_CLAIM_ATTACHMENTS = "PREF_KEY_CLAIM_ATTACHMENTS";
    private static final String PREF_KEY_CLAIM_USER_FULL_INFO = "PREF_KEY_CLAIM_USER_FULL_INFO";

    private Context mContext;

    public SharedPrefClaimService(Context context) {
        // Keeps the application context rather than the passed one, so the service does not hold
        // the caller's own context.
        this.mContext = context.getApplicationContext();
    }

    public void cleanAllData() {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        getPrefFile().edit().clear().apply();
    }

    public boolean isEmptyClaimData() {
        // True only when no key exists at all; a room stored as an empty string still counts as
        // data.
        Map<String, ?> map = getPrefFile().getAll();
        return map.isEmpty();
    }

    public void setAddress(Home address) {
        // Removing the key makes a later getAddress return null rather than a stale home.
        if (address == null) {
            getPrefFile().edit().remove(PREF_KEY_ADDRESS).apply();
        } else {
            String value = GsonHelper.getGsonSimple().toJson(address);
            getPrefFile().edit().putString(PREF_KEY_ADDRESS, value).apply();
        }
    }

    public Home getAddress() {
        Home result = null;
        String json = getPrefFile().getString(PREF_KEY_ADDRESS, "");
        try {
            // An absent key reads as the empty default and yields null without any parsing.
            if (!json.isEmpty()) {
                Type type = new TypeToken<Home>() {
                }.getType();
                result = GsonHelper.getGsonSimple().fromJson(json, type);
            }
        } catch (Exception e) {
            // Unparsable JSON is logged and its key removed, so the next read returns null at once
            // instead of failing again.
            Log.e(TAG, "getAddress: " + e.getMessage());
            setAddress(null);
        }
        return result;
    }

    public Observable<Home> getAddressRx() {
        // Read on subscribe; nothing stored arrives as an error (RxJava 2 emits no null).
        return Observable.fromCallable(this::getAddress);
    }

    public void setRoom(String room) {
        if (room == null) {
            getPrefFile().edit().remove(PREF_KEY_ROOM).apply();
        } else {
            getPrefFile().edit().putString(PREF_KEY_ROOM, room).apply();
        }
    }

    /**
     * An absent key returns the empty string, never null.
     */
    public String getRoom() {
        return getPrefFile().getString(PREF_KEY_ROOM, "");
    }

    public Observable<String> getRoomRx() {
        // just() reads the room when the Observable is created, not at subscription, so a later
        // setRoom is not seen by it.
        return Observable.just(getRoom());
    }

    public void setClaimGroup(ClaimGroup group) {
        if (group == null) {
            getPrefFile().edit().remove(PREF_KEY_CLAIM_GROUP).apply();
        } else {
            String value = GsonHelper.getGsonSimple().toJson(group);
            getPrefFile().edit().putString(PREF_KEY_CLAIM_GROUP, value).apply();
        }
    }

    public ClaimGroup getClaimGroup() {
        ClaimGroup result = null;
        String json = getPrefFile().getString(PREF_KEY_CLAIM_GROUP, "");
        try {
            if (!json.isEmpty()) {
                Type type = new TypeToken<ClaimGroup>() {
                }.getType();
                result = GsonHelper.getGsonSimple().fromJson(json, type);
            }
        } catch (Exception e) {
            Log.e(TAG, "getClaimGroup: " + e.getMessage());
            setClaimGroup(null);
        }
        return result;
    }

    public Observable<ClaimGroup> getClaimGroupRx() {
        return Observable.fromCallable(this::getClaimGroup);
    }

    public void setClaimType(ClaimType claimType) {
        if (claimType == null) {
            getPrefFile().edit().remove(PREF_KEY_CLAIM_TYPE).apply();
        } else {
            String value = GsonHelper.getGsonSimple().toJson(claimType);
            getPrefFile().edit().putString(PREF_KEY_CLAIM_TYPE, value).apply();
        }
    }

    public ClaimType getClaimType() {
        ClaimType result = null;
        String json = getPrefFile().getString(PREF_KEY_CLAIM_TYPE, "");
        try {
            if (!json.isEmpty()) {
                Type type = new TypeToken<ClaimType>() {
                }.getType();
                result = GsonHelper.getGsonSimple().fromJson(json, type);
            }
        } catch (Exception e) {
            Log.e(TAG, "getClaimType: " + e.getMessage());
            setClaimType(null);
        }
        return result;
    }

    public void setProblemDescription(String description) {
        if (description == null) {
            getPrefFile().edit().remove(PREF_KEY_CLAIM_PROBLEM_DESCRIPTION).apply();
        } else {
            getPrefFile().edit().putString(PREF_KEY_CLAIM_PROBLEM_DESCRIPTION, description).apply();
        }
    }

    public String getProblemDescription() {
        return getPrefFile().getString(PREF_KEY_CLAIM_PROBLEM_DESCRIPTION, "");
    }

    public Observable<String> getProblemDescriptionRx() {
        return Observable.just(getProblemDescription());
    }

    public void setAttachmentPhotos(List<Attachment> attachments) {
        if (attachments == null) {
            getPrefFile().edit().remove(PREF_KEY_CLAIM_ATTACHMENTS).apply();
        } else {
            // The setter and getter both use a default Gson rather than GsonHelper's, and the
            // TypeToken keeps Attachment as the list's element type.
            Type t = new TypeToken<List<Attachment>>(){}.getType();
            String value = new Gson().toJson(attachments, t);
            getPrefFile().edit().putString(PREF_KEY_CLAIM_ATTACHMENTS, value).apply();
        }
    }

    public List<Attachment> getAttachmentPhotos() {
        String json = getPrefFile().getString(PREF_KEY_CLAIM_ATTACHMENTS, "");
        Type t = new TypeToken<List<Attachment>>(){}.getType();

        // With nothing stored the JSON is empty, and Gson returns null for it, not an empty list.
        return new Gson().fromJson(json, t);
    }

    public Observable<List<Attachment>> getAttachmentPhotosRx() {
        // Swaps a null list for a new empty list, since just() in RxJava 2 rejects null; the file
        // is read and parsed twice here.
        return Observable.just(getAttachmentPhotos() == null ? new java.util.ArrayList<Attachment>() : getAttachmentPhotos());
    }

    public void setUserFullInfo(UserProfileFullInfo userProfileFullInfo) {
        if (userProfileFullInfo == null) {
            getPrefFile().edit().remove(PREF_KEY_CLAIM_USER_FULL_INFO).apply();
        } else {
            Type t = new TypeToken<UserProfileFullInfo>(){}.getType();
            String value = new Gson().toJson(userProfileFullInfo, t);
            getPrefFile().edit().putString(PREF_KEY_CLAIM_USER_FULL_INFO, value).apply();
        }
    }

    public UserProfileFullInfo getUserFullInfo() {
        String json = getPrefFile().getString(PREF_KEY_CLAIM_USER_FULL_INFO, "");
        Type t = new TypeToken<UserProfileFullInfo>(){}.getType();

        // Missing data gives null here, as it does for attachments.
        return new Gson().fromJson(json, t);
    }

    public Observable<UserProfileFullInfo> getUserFullInfoRx() {
        // A fresh default UserProfileFullInfo stands in for null, so subscribers get an object
        // even when nothing is stored.
        return Observable.just(getUserFullInfo() == null ? new UserProfileFullInfo() : getUserFullInfo());
    }

    public Observable<ClaimType> getClaimTypeRx() {
        return Observable.fromCallable(this::getClaimType);
    }

    private SharedPreferences getPrefFile() {
        // Looked up by name on every call; private mode keeps the file to this app.
        return mContext.getSharedPreferences(PREF_FILE_KEY, Context.MODE_PRIVATE);
    }

}
