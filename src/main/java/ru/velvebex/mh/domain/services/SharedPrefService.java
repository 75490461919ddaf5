/*
 * Keeps app and user state in one private SharedPreferences file: tokens, review-prompt data,
 * module and tab configuration, user and sign-up data, city, news categories, homes, unread
 * counters and widget layouts. Objects are stored as Gson JSON strings; most readers return null,
 * a default or a blank object when a value is missing, and several log and clear the entry when
 * its JSON cannot be parsed. The Rx methods wrap a read made at call time in Observable.just. The
 * current city is stored under a key built from the phone in the saved sign-up data, so
 * saveUserData changes where setCurrentCity and getCurrentCity look, and clearAllUserData relies
 * on that order.
 */
package ru.velvebex.mh.domain.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import ru.velvebex.mh.core.network.GsonHelper;
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.UserSignUp;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.config.AppModule;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;
import ru.velvebex.mh.data.model.presentation.home.Home;

/**
 * Every instance reads and writes the same named preference file, so separate instances see the
 * same data.
 */
public class SharedPrefService {

    /**
     * Log tag for the parse-failure messages written by the read methods.
     */
    public final static String TAG = SharedPrefService.class.getSimpleName();

    //список ключей "ключ-значение" для хранения объектов
    public final static String PREF_FILE_KEY = "pref_mh";
    public final static String PREF_KEY_TOKEN = "token";
    public final static String PREF_KEY_CURRENT_CITY = "current_city";
    public final static String PREF_KEY_CITY_CONFIGURATION = "city_configuration";
    public final static String PREF_KEY_ACTIVE_MODULES = "active_modules";
    public final static String PREF_KEY_ACTIVE_TABS = "active_tabs";
    public final static String PREF_KEY_CATEGORY_NEWS_LIST = "category_news_list";
    public final static String PREF_KEY_CURRENT_CATEGORY_NEWS = "category_news";
    public final static String PREF_KEY_CURRENT_USER = "current_user";
    public final static String PREF_KEY_GCM_TOKEN = "gcm_token";
    public final static String PREF_KEY_GCM_TOKEN_DELIVERED = "gcm_token_delivered";
    public final static String PREF_KEY_USER_SIGN_UP = "user_sign_up";
    public final static String PREF_KEY_HOME_LIST = "home_list";
    public final static String PREF_KEY_MY_HOMES = "my_homes";
    public final static String PREF_KEY_RESTORE_CODE_TIMEOUT = "restore_code_timeout";
    public final static String PREF_KEY_REVIEW_USER_ENGAGEMENT_COUNT = "review_user_engagement_count";
    public final static String PREF_KEY_REVIEW_LAST_DATE = "review_last_date";
    public final static String PREF_KEY_REVIEW_LAST_APP_VERSION = "review_last_app_version";
    public final static String PREF_KEY_FEED_COUNTER = "feed_counter";
    public final static String PREF_KEY_HOME_NOTICES_COUNTER = "home_notices_counter";
    public final static String PREF_KEY_NOTICES_COUNTER = "notices_counter";
    private final static String PREF_KEY_CLAIMS_COUNTER = "requests_counter";
    private final static String PREF_KEY_VOTING_COUNTER = "voting_counter";
    private final static String PREF_KEY_SUPPORT_COUNTER = "support_counter";
    /**
     * Joined with the digits of the signed-up phone by getCurrentCityKey, so each phone number
     * keeps its own current city entry.
     */
    private final static String PREF_KEY_CURRENT_CITY_PREFIX = "current_city_";
    public final static String PREF_KEY_PHONE_CONFIRMED = "phone_confirmed";
    public final static String PREF_KEY_ESIA_CONFIRMED = "esia_confirmed";
    public final static String PREF_KEY_LOGIN_RESPONSE = "login_response_full";
    public static final String PREF_KEY_WIDGETS_POSITIONS = "main_widgets_positions";
    public static final String PREF_KEY_WIDGETS_HIDDEN = "main_widgets_hidden";

    /**
     * Removed before the token is stored and added back by getTokenBearer, so the file holds only
     * the raw token.
     */
    private static final String TOKEN_PREFIX = "Bearer ";

    private Context mContext;

    @Inject
    public SharedPrefService(Context context) {
        // Keeps the application context rather than the caller's, so holding this service does not
        // hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Each call builds a new helper over the same application context; no instance is cached here.
     */
    public SharedPrefNoticesSettingsService getNoticesSettings() {
        return new SharedPrefNoticesSettingsService(mContext);
    }

    public SharedPrefClaimService getClaimService() {
        return new SharedPrefClaimService(mContext);
    }

    public SharedPrefMainTabService getMainTabService() {
        return new SharedPrefMainTabService(mContext);
    }

    /**
     * Strips every "Bearer " occurrence first, so "Bearer abc" and "abc" both store "abc"; a null
     * token fails in the prefix check.
     */
    public void saveToken(String token) {
        getPrefFile().edit()
                .putString(PREF_KEY_TOKEN, getTokenWithoutPrefix(token))
                .apply();
    }

    /**
     * Returns an empty string when no token is saved.
     */
    public String getToken() {
        return getPrefFile().getString(PREF_KEY_TOKEN, "");
    }

    /**
     * An empty or missing token stays empty instead of becoming a bare prefix; "abc" becomes
     * "Bearer abc".
     */
    public String getTokenBearer() {
        return getTokenWithPrefix(getToken());
    }

    public void clearToken() {
        getPrefFile().edit()
                .remove(PREF_KEY_TOKEN)
                .apply();
    }

    /**
     * Stores an absolute deadline, not the duration: with the clock at 1000 ms and a timeout of
     * 60000, the value 61000 is saved.
     */
    public void saveRestoreCodeTimeout(long timeout) {
        getPrefFile().edit()
                .putLong(PREF_KEY_RESTORE_CODE_TIMEOUT, System.currentTimeMillis() + timeout)
                .apply();
    }

    /**
     * Zero when no deadline was ever saved, so it compares as already passed against the current
     * time.
     */
    public long getRestoreCodeTimeout() {
        return getPrefFile().getLong(PREF_KEY_RESTORE_CODE_TIMEOUT, 0);
    }

    public int getReviewUserEngagementCount() {
        return getPrefFile().getInt(PREF_KEY_REVIEW_USER_ENGAGEMENT_COUNT, 0);
    }

    public void setReviewUserEngagementCount(int count) {
        getPrefFile().edit()
                .putInt(PREF_KEY_REVIEW_USER_ENGAGEMENT_COUNT, count)
                .apply();
    }

    /**
     * Null when no version has been recorded yet.
     */
    public String getReviewLastAppVersion() {
        return getPrefFile().getString(PREF_KEY_REVIEW_LAST_APP_VERSION, null);
    }

    public void setReviewLastAppVersion(String versionName) {
        getPrefFile().edit()
                .putString(PREF_KEY_REVIEW_LAST_APP_VERSION, versionName)
                .apply();
    }

    /**
     * Returns 0 boxed into a Long when no date was saved.
     */
    public Long getReviewLastDate() {
        return getPrefFile().getLong(PREF_KEY_REVIEW_LAST_DATE, 0);
    }

    public void setReviewLastDate(Long date) {
        getPrefFile().edit()
                .putLong(PREF_KEY_REVIEW_LAST_DATE, date)
                .apply();
    }

    public void saveGcmToken(String token) {
        getPrefFile().edit()
                .putString(PREF_KEY_GCM_TOKEN, token)
                .apply();
    }

    public String getGcmToken() {
        return getPrefFile().getString(PREF_KEY_GCM_TOKEN, "");
    }

    /**
     * Observable.just reads the value when this method is called, not on subscription, so every
     * subscriber sees that one snapshot.
     */
    public Observable<String> getGcmTokenRx() {
        return Observable.just(getPrefFile().getString(PREF_KEY_GCM_TOKEN, ""));
    }

    public void setGcmTokenDelivered(boolean delivered) {
        getPrefFile().edit()
                .putBoolean(PREF_KEY_GCM_TOKEN_DELIVERED, delivered)
                .apply();
    }

    /**
     * False until a delivery is recorded; clearAllUserData sets it back to false.
     */
    public boolean isGcmTokenDelivered() {
        return getPrefFile().getBoolean(PREF_KEY_GCM_TOKEN_DELIVERED, false);
    }

    /**
     * Wraps a possibly null list in Optional because an Observable cannot emit null; the read
     * happens at call time.
     */
    public Observable<Optional<List<ModuleItem>>> getCurrentModulesConfigRx() {
        return Observable.just(Optional.ofNullable(getCurrentModulesConfig()));
    }

    /**
     * The emitted list is never empty, since getCurrentActiveTabsConfig substitutes default tabs.
     */
    public Observable<List<AppModule>> getCurrentActiveTabsConfigRx() {
        return Observable.just(getCurrentActiveTabsConfig());
    }

    /**
     * Null removes the stored configuration; otherwise it is kept as a JSON string.
     */
    public void saveCityConfiguration(ModulesConfigGson config) {
        if (config == null) {
            getPrefFile().edit().remove(PREF_KEY_CITY_CONFIGURATION).apply();
        } else {
            String configString = GsonHelper.getGsonSimple().toJson(config);
            getPrefFile().edit().putString(PREF_KEY_CITY_CONFIGURATION, configString).apply();
        }
    }

    /**
     * Returns null for a missing or empty entry; malformed JSON is not caught here, so the Gson
     * exception reaches the caller.
     */
    public ModulesConfigGson loadCityConfiguration() {
        String json = getPrefFile().getString(PREF_KEY_CITY_CONFIGURATION, null);
        if (json == null || json.isEmpty()) {
            return null;
        }

        return GsonHelper.getGsonSimple().fromJson(json, ModulesConfigGson.class);
    }

    /**
     * Each list is written or removed on its own with a separate apply, so null for one argument
     * clears only that key and leaves the other as given.
     */
    public void saveModulesConfig(List<ModuleItem> menuItems, List<Long> activeTabs) {
        if (menuItems == null) {
            getPrefFile().edit().remove(PREF_KEY_ACTIVE_MODULES).apply();
        } else {
            String menuString = GsonHelper.getGsonSimple().toJson(menuItems);
            getPrefFile().edit().putString(PREF_KEY_ACTIVE_MODULES, menuString).apply();
        }

        if (activeTabs == null) {
            getPrefFile().edit().remove(PREF_KEY_ACTIVE_TABS).apply();
        } else {
            String tabsString = GsonHelper.getGsonSimple().toJson(activeTabs);
            getPrefFile().edit().putString(PREF_KEY_ACTIVE_TABS, tabsString).apply();
        }
    }

    /**
     * Null is returned both when nothing is stored and when the JSON is malformed; in the latter
     * case the error is logged and both the modules and tabs keys are cleared.
     */
    public List<ModuleItem> getCurrentModulesConfig() {
        List<ModuleItem> modulesConfig = null;
        String modulesJson = getPrefFile().getString(PREF_KEY_ACTIVE_MODULES, "");
        try {

            if (!modulesJson.isEmpty()) {
                Type type = new TypeToken<List<ModuleItem>>() {
                }.getType();
                modulesConfig = GsonHelper.getGsonSimple().fromJson(modulesJson, type);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCurrentModulesConfig: " + e.getMessage());
            saveModulesConfig(null, null);
        }

        return modulesConfig;
    }

    /**
     * Tabs are stored as a JSON array of ids and mapped back through AppModule.getById; ids it
     * does not recognise are dropped.
     */
    public List<AppModule> getCurrentActiveTabsConfig() {
        String tabsJson = getPrefFile().getString(PREF_KEY_ACTIVE_TABS, "");
        List<AppModule> activeTabs = new ArrayList<>();
        try {
            if (tabsJson != null && !tabsJson.isEmpty()) {
                Type type = new TypeToken<List<Long>>() {
                }.getType();
                List<Long> tabs = GsonHelper.getGsonSimple().fromJson(tabsJson, type);
                for (Long tabId : tabs) {
                    AppModule activeTab = AppModule.getById(tabId);
                    if (activeTab != null) {
                        activeTabs.add(activeTab);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure wipes both the module and the tab entries, the same reset
            // getCurrentModulesConfig performs.
            Log.e(TAG, "getCurrentActiveTabsConfig: " + e.getMessage());
            saveModulesConfig(null, null);
        }

        // Whether nothing was stored, parsing failed or every id was unknown, the caller gets
        // CLAIMS, VOTING and NOTIFICATIONS; a stored array whose only id has no matching module
        // yields exactly these three.
        if (activeTabs.isEmpty()) {
            activeTabs.add(AppModule.CLAIMS);
            activeTabs.add(AppModule.VOTING);
            activeTabs.add(AppModule.NOTIFICATIONS);
        }

        return activeTabs;
    }

    /**
     * Null removes the sign-up data, which also changes the key getCurrentCityKey builds for the
     * city.
     */
    public void saveUserData(UserSignUp userSignUp) {
        if (userSignUp == null) {
            getPrefFile().edit().remove(PREF_KEY_USER_SIGN_UP).apply();
        } else {
            String string = GsonHelper.getGsonSimple().toJson(userSignUp);
            getPrefFile().edit().putString(PREF_KEY_USER_SIGN_UP, string).apply();
        }
    }

    /**
     * Starts from an empty UserSignUp, so a missing entry or malformed JSON yields that blank
     * object; unlike other readers, the stored value is not cleared on error.
     */
    public UserSignUp getUserData() {
        UserSignUp userSignUp = new UserSignUp();
        String json = getPrefFile().getString(PREF_KEY_USER_SIGN_UP, "");

        try {
            if (!json.isEmpty()) {
                userSignUp = GsonHelper.getGsonSimple().fromJson(json, UserSignUp.class);
            }
        } catch (Exception e) {
            Log.e(TAG, "getUserData: " + e.getMessage());
        }

        return userSignUp;
    }

    /**
     * Null removes only the profile; the phone and ESIA flags keep their values.
     */
    public void setCurrentUser(UserProfile userProfile) {
        if (userProfile == null) {
            getPrefFile().edit()
                    .remove(PREF_KEY_CURRENT_USER)
                    .apply();
            return;
        }

        // A confirmed phone only raises the flag; an empty or null one leaves any earlier value
        // untouched.
        String phone = userProfile.getConfirmPhone();
        if (phone != null && !phone.isEmpty()) {
            setPhoneConfirmed(true);
        }

        String userString = GsonHelper.getGsonSimple().toJson(userProfile);
        getPrefFile().edit()
                .putString(PREF_KEY_CURRENT_USER, userString)
                .apply();
    }

    public void setPhoneConfirmed(boolean phoneConfirmed) {
        getPrefFile().edit().putBoolean(PREF_KEY_PHONE_CONFIRMED, phoneConfirmed).apply();
    }

    public boolean getPhoneConfirmed() {
        return getPrefFile().getBoolean(PREF_KEY_PHONE_CONFIRMED, false);
    }

    public void setEsiaConfirmed(boolean phoneConfirmed) {
        getPrefFile().edit().putBoolean(PREF_KEY_ESIA_CONFIRMED, phoneConfirmed).apply();
    }

    public boolean getEsiaConfirmed() {
        return getPrefFile().getBoolean(PREF_KEY_ESIA_CONFIRMED, false);
    }

    /**
     * Every profile read from storage gets setCached(true); a missing entry or malformed JSON
     * returns null and leaves the entry stored.
     */
    public UserProfile getCurrentUser() {
        UserProfile userProfile = null;
        String userJson = getPrefFile().getString(PREF_KEY_CURRENT_USER, "");

        try {
            if (!userJson.isEmpty()) {
                userProfile = GsonHelper.getGsonSimple().fromJson(userJson, UserProfile.class);
                userProfile.setCached(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCurrentUser: " + e.getMessage());
        }

        return userProfile;
    }

    /**
     * The key depends on the phone in the saved sign-up data, so the city lands under whichever
     * user's data is saved at the moment of the call.
     */
    public void setCurrentCity(City city) {
        if (city == null) {
            getPrefFile().edit().remove(getCurrentCityKey()).apply();
        } else {
            String cityString = GsonHelper.getGsonSimple().toJson(city);
            getPrefFile().edit().putString(getCurrentCityKey(), cityString).apply();
        }
    }

    /**
     * Falls back to a fixed default city when the per-phone entry is absent or cannot be parsed,
     * so the result is not null.
     */
    public City getCurrentCity() {
        City city = null;
        String cityJson = "";
        try {
            cityJson = getPrefFile().getString(getCurrentCityKey(), "");
            if (!cityJson.isEmpty()) {
                city = GsonHelper.getGsonSimple().fromJson(cityJson, City.class);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCurrentCity: " + e.getMessage());
        }

        if (city == null) {
            city = new City(657L, "Кострома", false);
        }

        return city;
    }

    public Observable<City> getCurrentCityRx() {
        return Observable.just(getCurrentCity());
    }

    public void setCurrentCategory(Category category) {
        if (category == null) {
            getPrefFile().edit().remove(PREF_KEY_CURRENT_CATEGORY_NEWS).apply();
        } else {
            String categoryString = GsonHelper.getGsonSimple().toJson(category);
            getPrefFile().edit().putString(PREF_KEY_CURRENT_CATEGORY_NEWS, categoryString).apply();
        }
    }

    /**
     * Malformed JSON is logged and the stored category removed, so the next call returns null
     * without parsing.
     */
    public Category getCurrentCategory() {
        Category currentCategory = null;
        String json = getPrefFile().getString(PREF_KEY_CURRENT_CATEGORY_NEWS, "");
        try {
            if (!json.isEmpty()) {
                currentCategory = GsonHelper.getGsonSimple().fromJson(json, Category.class);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCurrentCategory: " + e.getMessage());
            setCurrentCategory(null);
        }

        return currentCategory;
    }

    /**
     * Optional carries a null category, which Observable.just would reject.
     */
    public Observable<Optional<Category>> getCurrentCategoryRx() {
        return Observable.just(Optional.ofNullable(getCurrentCategory()));
    }

    public void setCategories(List<Category> categories) {
        if (categories == null) {
            getPrefFile().edit().remove(PREF_KEY_CATEGORY_NEWS_LIST).apply();
        } else {
            String categoryString = GsonHelper.getGsonSimple().toJson(categories);
            getPrefFile().edit().putString(PREF_KEY_CATEGORY_NEWS_LIST, categoryString).apply();
        }
    }

    /**
     * Null means nothing was stored or the stored list was unreadable; in the latter case the key
     * is also cleared.
     */
    public List<Category> getCategories() {
        List<Category> currentCategory = null;
        String json = getPrefFile().getString(PREF_KEY_CATEGORY_NEWS_LIST, "");
        try {
            if (!json.isEmpty()) {
                Type type = new TypeToken<List<Category>>() {
                }.getType();
                currentCategory = GsonHelper.getGsonSimple().fromJson(json, type);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCategories: " + e.getMessage());
            setCategories(null);
        }

        return currentCategory;
    }

    public Observable<List<Category>> getCategoriesRx() {
        return Observable.just(getCategories());
    }

    public void setHomes(List<Home> homes) {
        if (homes == null) {
            getPrefFile().edit().remove(PREF_KEY_HOME_LIST).apply();
        } else {
            String homesString = GsonHelper.getGsonSimple().toJson(homes);
            getPrefFile().edit().putString(PREF_KEY_HOME_LIST, homesString).apply();
        }
    }

    /**
     * Same contract as getCategories: null when absent, and a parse error clears the stored list.
     */
    public List<Home> getHomes() {
        List<Home> homes = null;
        String json = getPrefFile().getString(PREF_KEY_HOME_LIST, "");
        try {
            if (!json.isEmpty()) {
                Type type = new TypeToken<List<Home>>() {
                }.getType();
                homes = GsonHelper.getGsonSimple().fromJson(json, type);
            }
        } catch (Exception e) {
            Log.e(TAG, "getHomes: " + e.getMessage());
            setHomes(null);
        }

        return homes;
    }

    public Observable<List<Home>> getHomesRx() {
        return Observable.just(getHomes());
    }

    /**
     * Overwrites the whole list; clearAllUserData passes an empty list, which stores "[]" rather
     * than removing the key.
     */
    public void setMyHomeIds(List<Long> homeIds) {
        String idsString = GsonHelper.getGsonSimple().toJson(homeIds);
        getPrefFile().edit().putString(PREF_KEY_MY_HOMES, idsString).apply();
    }

    /**
     * Read-modify-write with no duplicate check, so adding an id already present stores it twice.
     */
    public void setMyHomeId(Long homeId) {
        List<Long> myHomeIds = getMyHomeIds();
        myHomeIds.add(homeId);
        String idsString = GsonHelper.getGsonSimple().toJson(myHomeIds);
        getPrefFile().edit().putString(PREF_KEY_MY_HOMES, idsString).apply();
    }

    /**
     * The Long argument selects List.remove(Object), so the id is removed by value, first
     * occurrence only, not by index; an absent id leaves the list unchanged but it is still
     * rewritten.
     */
    public void removeMyHomeId(Long homeId) {
        List<Long> myHomeIds = getMyHomeIds();
        myHomeIds.remove(homeId);
        String idsString = GsonHelper.getGsonSimple().toJson(myHomeIds);
        getPrefFile().edit().putString(PREF_KEY_MY_HOMES, idsString).apply();
    }

    public Observable<List<Long>> getMyHomeIdsRx() {
        return Observable.just(getMyHomeIds());
    }

    /**
     * Returns a new empty list when nothing is stored; parse errors are not caught here and reach
     * the caller.
     */
    public List<Long> getMyHomeIds() {
        List<Long> myHomes = new ArrayList<>();
        String json = getPrefFile().getString(PREF_KEY_MY_HOMES, "");
        if (!json.isEmpty()) {
            Type type = new TypeToken<List<Long>>() {
            }.getType();
            myHomes = GsonHelper.getGsonSimple().fromJson(json, type);
        }

        return myHomes;
    }

    public void setFeedCounter(int feedCounter) {
        getPrefFile().edit().putInt(PREF_KEY_FEED_COUNTER, feedCounter).apply();
    }

    public int getFeedCounter() {
        return getPrefFile().getInt(PREF_KEY_FEED_COUNTER, 0);
    }

    /**
     * Never goes below zero: 3 becomes 2 and is saved, while 0 is returned as is without a write.
     * The result is the value after the decrement.
     */
    public int decFeedCounter() {
        int feedCounter = getFeedCounter();
        if (feedCounter > 0) {
            feedCounter--;
            setFeedCounter(feedCounter);
        }

        return feedCounter;
    }

    public void setHomeNoticesCounter(int homeNoticesCounter) {
        getPrefFile().edit().putInt(PREF_KEY_HOME_NOTICES_COUNTER, homeNoticesCounter).apply();
    }

    public int getHomeNoticesCounter() {
        return getPrefFile().getInt(PREF_KEY_HOME_NOTICES_COUNTER, 0);
    }

    /**
     * Same floor-at-zero decrement as decFeedCounter, applied to the home notices counter.
     */
    public int decHomeNoticesCounter() {
        int homeNoticesCounter = getHomeNoticesCounter();
        if (homeNoticesCounter > 0) {
            homeNoticesCounter--;
            setHomeNoticesCounter(homeNoticesCounter);
        }

        return homeNoticesCounter;
    }

    public void setNoticesCounter(int notificationsCounter) {
        getPrefFile().edit().putInt(PREF_KEY_NOTICES_COUNTER, notificationsCounter).apply();
    }

    public int getNoticesCounter() {
        return getPrefFile().getInt(PREF_KEY_NOTICES_COUNTER, 0);
    }

    public void setClaimsCounter(int claimDetailsCounter) {
        getPrefFile().edit().putInt(PREF_KEY_CLAIMS_COUNTER, claimDetailsCounter).apply();
    }

    public int getClaimsCounter() {
        return getPrefFile().getInt(PREF_KEY_CLAIMS_COUNTER, 0);
    }

    public void setVotingCounter(int votingDetailsCounter) {
        getPrefFile().edit().putInt(PREF_KEY_VOTING_COUNTER, votingDetailsCounter).apply();
    }

    public int getVotingCounter() {
        return getPrefFile().getInt(PREF_KEY_VOTING_COUNTER, 0);
    }

    public void setSupportCounter(int supportCounter) {
        getPrefFile().edit().putInt(PREF_KEY_SUPPORT_COUNTER, supportCounter).apply();
    }

    public int getSupportCounter() {
        return getPrefFile().getInt(PREF_KEY_SUPPORT_COUNTER, 0);
    }

    /**
     * Same floor-at-zero decrement for the general notices counter.
     */
    public int decNoticesCounter() {
        int noticesCounter = getNoticesCounter();
        if (noticesCounter > 0) {
            noticesCounter--;
            setNoticesCounter(noticesCounter);
        }

        return noticesCounter;
    }

    /**
     * The city is removed before the sign-up data because the city key is built from the saved
     * phone; in the other order the key for an empty phone would be removed and the user's city
     * entry would stay.
     */
    public void clearAllUserData() {
        clearToken();
        setCurrentCity(null);
        setGcmTokenDelivered(false);
        setCurrentUser(null);
        setPhoneConfirmed(false);
        setEsiaConfirmed(false);
        saveUserData(null);
        setMyHomeIds(new ArrayList<>());
    }

    /**
     * The put or the remove goes through one editor and is committed by a single apply.
     */
    public void setLoginResponse(String loginResponse) {
        SharedPreferences.Editor edit = getPrefFile().edit();
        if (loginResponse != null) {
            edit.putString(PREF_KEY_LOGIN_RESPONSE, loginResponse);
        } else {
            edit.remove(PREF_KEY_LOGIN_RESPONSE);
        }
        edit.apply();
    }

    public String getLoginResponse() {
        return getPrefFile().getString(PREF_KEY_LOGIN_RESPONSE, null);
    }

    /**
     * replace removes every occurrence of the prefix, not only a leading one.
     */
    private String getTokenWithoutPrefix(String tokenWithPrefix) {
        String tokenWithoutPrefix = tokenWithPrefix;
        if (tokenWithPrefix.contains(TOKEN_PREFIX)) {
            tokenWithoutPrefix = tokenWithPrefix.replace(TOKEN_PREFIX, "");
        }

        return tokenWithoutPrefix;
    }

    /**
     * Null and empty inputs are returned unchanged.
     */
    private String getTokenWithPrefix(String tokenWithoutPrefix) {
        String tokenWithPrefix = tokenWithoutPrefix;
        if (tokenWithoutPrefix != null && !tokenWithoutPrefix.isEmpty()) {
            tokenWithPrefix = TOKEN_PREFIX + tokenWithoutPrefix;
        }

        return tokenWithPrefix;
    }

    /**
     * Opens the file by name on each call; every read and write in this class goes to this one
     * private file.
     */
    private SharedPreferences getPrefFile() {
        return mContext.getSharedPreferences(PREF_FILE_KEY, Context.MODE_PRIVATE);
    }

    /**
     * A signed-up phone of "+7 (912) 345-67-89" gives the key "current_city_9123456789"; a null
     * phone, or one with no digits, throws inside clearPhoneString, is logged, and the bare prefix
     * "current_city_" is used.
     */
    private String getCurrentCityKey() {
        UserSignUp userSignUp = getUserData();
        String phoneNumber = "";
        try {
            phoneNumber = clearPhoneString(userSignUp.getPhone());
        } catch (Exception e) {
            Log.e(TAG, "getCurrentCityKey: " + e.getMessage());
        }

        return PREF_KEY_CURRENT_CITY_PREFIX + phoneNumber;
    }

    /**
     * Drops every non-digit and then the first remaining digit: "+7 (912) 345-67-89" gives
     * "79123456789" and then "9123456789". Empty input returns empty; non-empty input with no
     * digits makes substring(1) throw.
     */
    private String clearPhoneString(String phoneString) {
        return phoneString.isEmpty()
                ? ""
                : phoneString.replaceAll("[^\\d]", "").substring(1).trim();
    }

    /**
     * Parses the comma-separated text written by setLongArray; a missing key or any unparsable
     * token gives null. An empty array, stored as "", also reads back as null, because "" splits
     * into one empty token that Long.parseLong rejects.
     */
    private long[] getLongArray(String key) {
        String string = getPrefFile().getString(key, null);
        if (string == null)
            return null;
        String[] tokens = string.split(",");
        if (tokens.length == 0)
            return null;

        try {
            long[] array = new long[tokens.length];
            for (int t = 0; t < tokens.length; ++t)
                array[t] = Long.parseLong(tokens[t]);
            return array;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Joins the values with commas, so {3, 1, 2} is stored as "3,1,2"; null removes the key.
     */
    private void setLongArray(String key, long[] array) {
        SharedPreferences.Editor prefs = getPrefFile().edit();
        if (array != null) {
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < array.length; ++k) {
                if (k != 0)
                    sb.append(',');
                sb.append(array[k]);
            }
            prefs.putString(key, sb.toString());
        } else {
            prefs.remove(key);
        }
        prefs.apply();
    }

    /**
     * Ids come back in the order they were passed to setWidgetsPositions, or null when nothing
     * readable is stored.
     */
    public long[] getWidgetsPositions() {
        return getLongArray(PREF_KEY_WIDGETS_POSITIONS);
    }

    public void setWidgetsPositions(long[] widgetIds) {
        setLongArray(PREF_KEY_WIDGETS_POSITIONS, widgetIds);
    }

    public long[] getWidgetsHidden() {
        return getLongArray(PREF_KEY_WIDGETS_HIDDEN);
    }

    public void setWidgetsHidden(long[] widgetIds) {
        setLongArray(PREF_KEY_WIDGETS_HIDDEN, widgetIds);
    }

}
