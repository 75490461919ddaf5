/*
 * Turns app-level arguments into calls on the injected network client and returns each call's
 * RxJava Observable. Most methods read the bearer token through getToken, so the token stored in
 * shared preferences at call time goes with the request. Some methods do more before calling the
 * client: they build paging query maps, multipart bodies or indexed form fields. Others change the
 * result afterwards: they mark owned homes, chain an upload with a follow-up call, parse geocoder
 * output, or wrap the Modern and Support calls with ApiErrorKt.throwErrorIfFailed. Shared
 * preferences also give the set of the user's own home ids, which decides the branch taken in
 * getHomeDetails and loadFeedHome.
 */
package ru.velvebex.mh.domain.network;

import android.location.Address;
import android.net.Uri;

import io.reactivex.Observable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.network.MhomeApiClient;
import ru.velvebex.mh.core.parser.YandexGeocodeParser;
import ru.velvebex.mh.core.utils.FileUtils;
import ru.velvebex.mh.data.model.common.Sex;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.CountersGson;
import ru.velvebex.mh.data.model.gson.UserGson;
import ru.velvebex.mh.data.model.gson.administration.AdministrationNewsGson;
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson;
import ru.velvebex.mh.data.model.gson.administration.LikeArticleAdministrationResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AttachSocialAccountResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AuthResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AuthRestoreGson;
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson;
import ru.velvebex.mh.data.model.gson.cityNews.CategoryNewsGson;
import ru.velvebex.mh.data.model.gson.cityNews.CityNewsGson;
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimProblemResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimsStatResponseGson;
import ru.velvebex.mh.data.model.gson.claim.SimilarClaimsResponseGson;
import ru.velvebex.mh.data.model.gson.config.ModulesConfigResponseGson;
import ru.velvebex.mh.data.model.gson.feed.FeedHomeResponseGson;
import ru.velvebex.mh.data.model.gson.feed.FeedResponseGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsResponseGson;
import ru.velvebex.mh.data.model.gson.home.HomeDetailsGson;
import ru.velvebex.mh.data.model.gson.home.HomeUkContactsResponseGson;
import ru.velvebex.mh.data.model.gson.home.HomesSearchGson;
import ru.velvebex.mh.data.model.gson.home.ObjectSettingsGson;
import ru.velvebex.mh.data.model.gson.home.SubscribeOnHomeGson;
import ru.velvebex.mh.data.model.gson.home.UserObjectsGson;
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson;
import ru.velvebex.mh.data.model.gson.home.v2.HousesResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentListResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentResponseGson;
import ru.velvebex.mh.data.model.gson.location.AreaWithCitiesResponseGson;
import ru.velvebex.mh.data.model.gson.location.CitiesGson;
import ru.velvebex.mh.data.model.gson.location.DistrictsGson;
import ru.velvebex.mh.data.model.gson.location.HousesGson;
import ru.velvebex.mh.data.model.gson.location.StreetsGson;
import ru.velvebex.mh.data.model.gson.notices.NoticesGson;
import ru.velvebex.mh.data.model.gson.settings.CanChangePassResponseGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.UploadFileResponseGson;
import ru.velvebex.mh.data.model.gson.settings.UserSettingsGson;
import ru.velvebex.mh.data.model.gson.voting.VotingDetailsResponseGson;
import ru.velvebex.mh.data.model.gson.voting.VotingFilterResponseGson;
import ru.velvebex.mh.data.model.gson.voting.VotingListResponseGson;
import ru.velvebex.mh.data.model.gson.voting.VotingStatResponseGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.domain.services.SharedPrefService;
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiErrorKt;
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeader;
import ru.velvebex.mh.presentation.modules.incident.modern.model.ListEntityResponseJson;
import ru.velvebex.mh.presentation.modules.incident.modern.model.ModernIncidentResponse;
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson;
import ru.velvebex.mh.presentation.modules.support.model.Ticket;
import ru.velvebex.mh.presentation.modules.support.model.TicketsResponse;

public class ApiService {

    /**
     * Feed filter choices; the title is the value sent as the "filter" query parameter by loadFeed
     * and loadFeedHome.
     */
    public enum FeedFilter {
        INCIDENT("incident"),
        NEWS("news"),
        UNREAD("unread");

        private String title;

        FeedFilter(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Maps each constant to a fixed number: INCIDENT is 1, NEWS 2 and UNREAD 3. The trailing
         * -1 is there only because the compiler needs a return after the switch.
         */
        public int getId() {
            switch (this){
                case INCIDENT: return 1;
                case NEWS: return 2;
                case UNREAD: return 3;
            }
            return -1;
        }
    }

    /**
     * Every endpoint call in this class goes through this client. The field is public, so outside
     * code can reach the client directly.
     */
    public MhomeApiClient mClient;
    /**
     * Source of the bearer token (read in getToken) and of the set of home ids that belong to the
     * user.
     */
    private SharedPrefService mSharedPrefService;

    @Inject
    public ApiService(MhomeApiClient client, SharedPrefService sharedPrefService) {
        mClient = client;
        mSharedPrefService = sharedPrefService;
    }

// ===============
// login
// ===============

    public Observable<AttachSocialAccountResponseGson> getAttachSocialAccountLink(String provider) {
        // Sends the stored token along with the provider name, unlike login and signup below,
        // which send no token.
        return mClient.getAttachSocialAccountLink(getToken(), provider);
    }

    public Observable<AuthResponseGson> login(String phoneOrEmail, String passwordHash) {
        return mClient.login(phoneOrEmail, passwordHash);
    }

    public Observable<AuthResponseGson> signup(String name, String familyName, String value, String password) {
        return mClient.signup(name, familyName, value, password);
    }

    public Observable<AuthResponseGson> authLogin(String phone, String password) {
        return mClient.authLogin(phone, password);
    }

    public Observable<AuthResponseGson> authSignUp2(String value, String name, String password) {
        return mClient.authSignUp2(value, name, password);
    }

    /**
     * Confirmation, resend and the restore steps below all pass the currently stored token.
     * Whatever token is in preferences when they run is the one the server receives.
     */
    public Observable<AuthResponseGson> authConfirmCode(String code) {
        return mClient.authConfirmCode(getToken(), code);
    }

    public Observable<BaseResponseGson> authResendCode(String phone) {
        return mClient.authResendCode(getToken(), phone);
    }

    /**
     * Starts password restore with only the phone and no token; the later restore steps do send
     * the stored token.
     */
    public Observable<AuthRestoreGson> authRestore(String phone) {
        return mClient.authRestore(phone);
    }

    public Observable<BaseResponseGson> authRestoreConfirmCode(String code) {
        return mClient.authRestoreConfirmCode(getToken(), code);
    }

    public Observable<AuthResponseGson> authRestoreChangePassword(String password, String repeatPassword) {
        return mClient.authRestoreChangePassword(getToken(), password, repeatPassword);
    }


// ===============
// home
// ===============

    public Observable<CitiesGson> getCities() {
        return mClient.getCities(getToken());
    }

    public Observable<DistrictsGson> findDistricts(City city) {
        // Districts are looked up by the city's external id, not by its local one.
        return mClient.searchDistricts(getToken(), city.getExtId());
    }

    /**
     * Convenience overload: -1 means no limit, and the four-argument version turns it into a null
     * limit.
     */
    public Observable<StreetsGson> findStreets(City city, District district, String search) {
        return findStreets(city, district, search, -1);
    }

    public Observable<StreetsGson> findStreets(City city, District district, String search, int limit) {
        // A chosen district narrows the street search; with no district the city's external id is
        // the parent. The city must be non-null in either case when district is null.
        Long parentId = district == null ? city.getExtId() : district.getExtId();
        // A limit of -1 is sent as null, so the client receives no limit value; any other number,
        // including 0, is passed through.
        return mClient.searchStreets(getToken(), parentId, search, limit == -1 ? null : limit);
    }

    public Observable<HousesGson> findHouses(Long streetId) {
        return mClient.searchHouses(getToken(), streetId);
    }

    public Observable<BaseResponseGson> registerHome(String address) {
        return mClient.registerHome(getToken(), address);
    }

// ===============
// user
// ===============

    public Observable<UserObjectsGson> getUserObjects() {
        return mClient.getUserObjects(getToken());
    }

    public Observable<HomeInfoResponseGson> getHomeInfo(Long homeId) {
        return mClient.getHomeInfo(getToken(), homeId);
    }

    public Observable<HomesSearchGson> searchHomes(Long streetId, String homeNumber) {
        // Street-and-number search; the trailing null fills the client's fourth parameter.
        return mClient.searchHouses(getToken(), streetId, homeNumber, null);
    }

    public Observable<HomesSearchGson> searchHomes(String code) {
        return mClient.searchHouses(getToken(), code);
    }

    public Observable<HomesSearchGson> searchHomes2(Long cityId, Long streetId, Long houseId) {
        return mClient.searchHouses2(getToken(), cityId, streetId, houseId, null);
    }

    public Observable<HomeDetailsGson> getHomeDetails(Long homeId) {
        // The answer path depends on whether the id is in the stored set of the user's homes.
        // Owned homes use the "my" endpoint and get their house flagged as mine on each emitted
        // response. Other homes use the foreign endpoint and are left unflagged. The remaining
        // arguments are the same fixed values on both paths.
        if (mSharedPrefService.getMyHomeIds().contains(homeId))
            return mClient.getMyHomeDetails(getToken(), homeId, null, 1L, 1)
                          .doOnNext(r -> r.getHouse().setMy(true));
        else
            return mClient.getForeignHomeDetails(getToken(), homeId, null, 1L, 1);
    }

    public Observable<HomeUkContactsResponseGson> getHomeUkContacts(String inn) {
        return mClient.getHomeUkContacts(getToken(), inn);
    }

    public Observable<SubscribeOnHomeGson> subscribeOnHome(Long homeId) {
        return mClient.subscribeOnHome(getToken(), homeId);
    }

    public Observable<SubscribeOnHomeGson> addHomeWithAddress(Long cityId, Long streetId,
                                                              String houseNumber,
                                                              Double latitude, Double longitude) {
        // Coordinates are joined into one "lat,lon" string. Locale.US keeps the decimal point a
        // dot whatever the device locale, and %f gives six decimals, so 55.75 and 37.62 become
        // "55.750000,37.620000".
        return mClient.addHomeWithAddress(getToken(), cityId, streetId, houseNumber,
                String.format(Locale.US, "%f,%f", latitude, longitude));
    }

    public Observable<List<Address>> findHomeByAddress(City city, Street street, String houseNumber) {
        // Builds a free-text "city, street, house" query from the city name, the street's prefixed
        // name and the house number.
        String query = String.format("%s, %s, %s", city.getName(), street.getPrefixedName(), houseNumber);
        // The query is percent-encoded with Uri.encode before being placed in the geocoder URL.
        // Commas and spaces in the address therefore cannot break the URL's own query string.
        String url = String.format("https://geocode-maps.yandex.ru/1.x/?kind=house&format=json&lang=ru_RU&geocode=%s", Uri.encode(query));

        // The client fetches the full URL, and each response is turned into a list of Android
        // Address objects by YandexGeocodeParser.parseAddress.
        return mClient.findHomeByAddress(url)
                .map(YandexGeocodeParser::parseAddress);
    }

    public Observable<ObjectSettingsGson> getObjectSettings(Long homeId) {
        return mClient.getObjectSettings(getToken(), homeId);
    }

    public Observable<ObjectSettingsGson> setObjectSettings(Long homeId, String name,
                                                            Boolean admin, Boolean company) {
        return mClient.setObjectSettings(getToken(), homeId, name, admin, company);
    }

    public Observable<BaseResponseGson> deleteUserObject(Long id) {
        return mClient.deleteUserObject(getToken(), id);
    }

    public Observable<BaseResponseGson> markAllFeedAsRead() {
        return mClient.readAllFeed(getToken());
    }

    public Observable<LikeArticleResponseGson> likeUkNews(Long id) {
        // The same id is passed in both of the client's id positions.
        return mClient.likeUkNews(getToken(), id, id);
    }

    public Observable<BaseResponseGson> markAllIncidentsAsRead() {
        return mClient.readAllIncidents(getToken());
    }

    public Observable<BaseResponseGson> markIncidentsAsRead(List<Long> ids) {
        // Joins the ids with commas and no spaces, so [3, 7, 12] becomes "3,7,12". An empty list
        // gives an empty string, and the first flag keeps a leading comma out.
        StringBuilder idsString = new StringBuilder();
        boolean first = true;
        for (Long id: ids)
        {
            if (!first)
                idsString.append(",");
            else
                first = false;
            idsString.append(id);
        }
        return mClient.readIncident(getToken(), idsString.toString());
    }

// ===============
// feed
// ===============

    public Observable<FeedResponseGson> loadFeed(Date from, Date to, Integer count, FeedFilter feedFilter) {
        // Only non-null arguments become query entries, so passing all nulls sends an empty map.
        // The keys and value formats come from MhomeApiClient.PageQueryParam; the filter uses the
        // enum's title.
        Map<String, String> queryValues = new HashMap<>();
        if (from != null)
            queryValues.put(MhomeApiClient.PageQueryParam.FROM.getTitle(), MhomeApiClient.PageQueryParam.FROM.convertValue(from));
        if (to != null)
            queryValues.put(MhomeApiClient.PageQueryParam.TO.getTitle(), MhomeApiClient.PageQueryParam.TO.convertValue(to));
        if (count != null)
            queryValues.put(MhomeApiClient.PageQueryParam.COUNT.getTitle(), MhomeApiClient.PageQueryParam.COUNT.convertValue(count));
        if (feedFilter != null) {
            queryValues.put("filter", feedFilter.getTitle());
        }

        return mClient.getFeed(getToken(), queryValues);
    }

    /**
     * Builds the same paging and filter map as loadFeed, then sends it to the home-specific feed.
     */
    public Observable<FeedHomeResponseGson> loadFeedHome(Long homeId, Date from, Date to, Integer count, FeedFilter feedFilter) {
        Map<String, String> queryValues = new HashMap<>();
        if (from != null)
            queryValues.put(MhomeApiClient.PageQueryParam.FROM.getTitle(), MhomeApiClient.PageQueryParam.FROM.convertValue(from));
        if (to != null)
            queryValues.put(MhomeApiClient.PageQueryParam.TO.getTitle(), MhomeApiClient.PageQueryParam.TO.convertValue(to));
        if (count != null)
            queryValues.put(MhomeApiClient.PageQueryParam.COUNT.getTitle(), MhomeApiClient.PageQueryParam.COUNT.convertValue(count));
        if (feedFilter != null) {
            queryValues.put("filter", feedFilter.getTitle());
        }

        // As in getHomeDetails, feeds of homes in the stored "my homes" set get their home info
        // flagged as mine on every emission.
        if (mSharedPrefService.getMyHomeIds().contains(homeId))
            return mClient.getFeedHome(getToken(), homeId, queryValues)
                    .doOnNext(r -> r.getFeedHomeInfo().setMy(true));
        else
            return mClient.getFeedHome(getToken(), homeId, queryValues);
    }

// ===============
// incidents
// ===============

    public Observable<IncidentListResponseGson> loadIncidents(Date from, Date to, Integer count) {
        // Paging map as in loadFeed but with no filter entry.
        Map<String, String> queryValues = new HashMap<>();
        if (from != null)
            queryValues.put(MhomeApiClient.PageQueryParam.FROM.getTitle(), MhomeApiClient.PageQueryParam.FROM.convertValue(from));
        if (to != null)
            queryValues.put(MhomeApiClient.PageQueryParam.TO.getTitle(), MhomeApiClient.PageQueryParam.TO.convertValue(to));
        if (count != null)
            queryValues.put(MhomeApiClient.PageQueryParam.COUNT.getTitle(), MhomeApiClient.PageQueryParam.COUNT.convertValue(count));

        return mClient.getIncidents(getToken(), queryValues);
    }


    public Observable<IncidentResponseGson> loadIncident(Long id) {
        return mClient.getIncident(getToken(), id, null);
    }

// ===============
// push
// ===============

    public Observable<BaseResponseGson> subscribeGcm(String token) {
        return mClient.subscribeGcm(getToken(), token);
    }

    public Observable<BaseResponseGson> unsubscribeGcm(String token) {
        return mClient.unsubscribeGcm(getToken(), token);
    }

// ===============
// news
// ===============

    public Observable<CityNewsGson> getCityNews(Long cityId, Date from, Date to, Long categoryId, Integer count) {
        Map<String, String> queryValues = new HashMap<>();
        if (from != null)
            queryValues.put(MhomeApiClient.PageQueryParam.FROM.getTitle(), MhomeApiClient.PageQueryParam.FROM.convertValue(from));
        if (to != null)
            queryValues.put(MhomeApiClient.PageQueryParam.TO.getTitle(), MhomeApiClient.PageQueryParam.TO.convertValue(to));
        if (count != null)
            queryValues.put(MhomeApiClient.PageQueryParam.COUNT.getTitle(), MhomeApiClient.PageQueryParam.COUNT.convertValue(count));

        // A null category or a category id of 0 both select the overload that sends no category,
        // so 0 acts as "all categories".
        if (categoryId != null && categoryId != 0) {
            return mClient.getCityNews(getToken(), cityId, categoryId, queryValues);
        } else {
            return mClient.getCityNews(getToken(), cityId, queryValues);
        }
    }

    public Observable<LikeArticleResponseGson> likeArticle(Long id) {
        return mClient.likeArticle(getToken(), id);
    }

    /**
     * Same optional from/to/count paging map, sent together with the city id.
     */
    public Observable<AdministrationNewsGson> getAdministrationNews(Long cityId, Date from, Date to, Integer count) {
        Map<String, String> queryValues = new HashMap<>();
        if (from != null)
            queryValues.put(MhomeApiClient.PageQueryParam.FROM.getTitle(), MhomeApiClient.PageQueryParam.FROM.convertValue(from));
        if (to != null)
            queryValues.put(MhomeApiClient.PageQueryParam.TO.getTitle(), MhomeApiClient.PageQueryParam.TO.convertValue(to));
        if (count != null)
            queryValues.put(MhomeApiClient.PageQueryParam.COUNT.getTitle(), MhomeApiClient.PageQueryParam.COUNT.convertValue(count));

        return mClient.getAdministrationNews(getToken(), cityId, queryValues);
    }

    public Observable<LikeArticleAdministrationResponseGson> likeArticleAdministration(Long id) {
        return mClient.likeArticleAdministration(getToken(), id);
    }

    public Observable<CategoryNewsGson> getCategoryNews(long categoryId) {
        return mClient.getCategoryNews(getToken(), categoryId);
    }

    public Observable<ArticleCityDetailsGson> getArticleCityDetails(Long articleId) {
        return mClient.getArticleCityDetails(getToken(), articleId);
    }

    public Observable<ArticleAdminDetailsGson> getArticleAdminDetails(Long articleId) {
        return mClient.getArticleAdminDetails(getToken(), articleId);
    }

    public Observable<UkNewsDetailsResponseGson> getUkNewsDetails(Long newsId) {
        return mClient.getUkNewsDetails(getToken(), newsId);
    }
// ===============
// counters / notifications
// ===============

    public Observable<CountersGson> getCounters() {
        return mClient.getCounters(getToken());
    }

    public Observable<NoticesGson> getNotifications(Date from, Date to, Integer count) {
        // Same optional paging map as the feed and news loaders.
        Map<String, String> queryValues = new HashMap<>();
        if (from != null)
            queryValues.put(MhomeApiClient.PageQueryParam.FROM.getTitle(), MhomeApiClient.PageQueryParam.FROM.convertValue(from));
        if (to != null)
            queryValues.put(MhomeApiClient.PageQueryParam.TO.getTitle(), MhomeApiClient.PageQueryParam.TO.convertValue(to));
        if (count != null)
            queryValues.put(MhomeApiClient.PageQueryParam.COUNT.getTitle(), MhomeApiClient.PageQueryParam.COUNT.convertValue(count));

        return mClient.getNotifications(getToken(), queryValues);
    }

    public Observable<BaseResponseGson> markAllNotificationsAsRead() {
        return mClient.readAllNotifications(getToken());
    }

    public Observable<BaseResponseGson> markNotificationAsRead(Long notificationId) {
        return mClient.readNotification(getToken(), notificationId);
    }

// ===============
// settings
// ===============

    public Observable<UserGson> getUserProfileData() {
        return mClient.getUserProfileData(getToken());
    }

    public Observable<UploadFileResponseGson> setUserProfileAvatar(Uri filePath) {
        // The Uri's path is used directly as a file path. The Uri must therefore point to a real
        // file path for the upload to read it.
        return setUserProfileAvatar(new File(filePath.getPath()));
    }

    /**
     * Two steps: upload the image, then, if the upload returned a non-empty "original" value, send
     * that value to set it as the avatar. If the response or its original is missing or empty, the
     * upload response itself is emitted, and no second call is made.
     */
    public Observable<UploadFileResponseGson> setUserProfileAvatar(File filePath) {
        // The body is always labelled image/jpeg and named "image.jpeg" in the form, whatever the
        // real file name.
        RequestBody reqFile = RequestBody.create(filePath, MediaType.parse("image/jpeg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "image.jpeg", reqFile);

        return mClient.uploadUserProfileAvatar(getToken(), body)
                .flatMap(response -> {
                    if (response != null && response.getOriginal() != null && !response.getOriginal().isEmpty())
                        return mClient.setUserProfileAvatar(getToken(), response.getOriginal());
                    else
                        return Observable.just(response);
                });
    }

    public Observable<BaseResponseGson> deleteUserProfileAvatar() {
        return mClient.deleteUserProfileAvatar(getToken());
    }

    public Observable<UploadFileResponseGson> setUserProfileBackground(Uri filePath) {
        // Unlike the avatar overload, the Uri is resolved to a File through FileUtils with the
        // application context.
        return setUserProfileBackground(FileUtils.getFile(AppDelegate.get(), filePath));
    }

    /**
     * Same upload-then-set chain as the avatar, but the part keeps the file's own name and a
     * multipart/form-data type.
     */
    public Observable<UploadFileResponseGson> setUserProfileBackground(File filePath) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);

        return mClient.uploadUserProfileBackground(getToken(), body)
                .flatMap(response -> {
                    // An empty or missing original skips the second call and passes the upload
                    // response through unchanged.
                    if (response != null && response.getOriginal() != null && !response.getOriginal().isEmpty())
                        return mClient.setUserProfileBackground(getToken(), response.getOriginal());
                    else
                        return Observable.just(response);
                });
    }

    public Observable<UploadFileResponseGson> setHomePhoto(Long homeId, Uri filePath) {
        return setHomePhoto(homeId, new File(filePath.getPath()));
    }

    /**
     * Upload-then-set chain for a home photo. The home id is captured by the lambda and used only
     * in the second call.
     */
    public Observable<UploadFileResponseGson> setHomePhoto(Long homeId, File filePath) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", filePath.getName(), requestFile);

        return mClient.uploadHomePhoto(getToken(), body)
                .flatMap(response -> {
                    if (response != null && response.getOriginal() != null && !response.getOriginal().isEmpty())
                        return mClient.setHomePhoto(getToken(), homeId, response.getOriginal());
                    else
                        return Observable.just(response);
                });
    }

    public Observable<BaseResponseGson> deleteHomePhoto(Long homeId) {
        return mClient.deleteHomePhoto(getToken(), homeId);
    }

    public Observable<UserSettingsGson> getUserProfileSettings() {
        return mClient.getUserProfileSettings(getToken());
    }

    public Observable<UserSettingsGson> setUserProfileSettings(UserProfileSettings settings) {
        // A null sex is sent as a null id, so that field is left unset and the call does not fail.
        // The other fields are forwarded as they are.
        Sex sex = settings.getSex();
        return mClient.setUserProfileSettings(getToken(), settings.getFirstName(), settings.getLastName(),
                settings.getMiddleName(), sex==null ? null : sex.getId(), settings.getCityId());
    }

    public Observable<NoticesSettingsGson> getNoticesSettings() {
        return mClient.getNoticesSettings(getToken());
    }

    public Observable<NoticesSettingsGson> setNoticesSettings(NoticesSettings settings) {
        // Sends the three flags in the order sound, vibration, enabled.
        return mClient.setNoticesSettings(getToken(), settings.isSound(),
                settings.isVibration(), settings.isEnabled());
    }

    public Observable<NoticesTopicsSettingsGson> getNoticesTopicsSettings() {
        return mClient.getNoticesTopicsSettings(getToken());
    }

    public Observable<NoticesTopicsSettingsGson> setNoticesTopicsSettings
            (NoticesTopicsSettings settings) {
        return mClient.setNoticesTopicsSettings(getToken(), settings.isAdmin(),
                settings.isUk());
    }

// ===============
// Изменение пароля
// ===============

    public Observable<CanChangePassResponseGson> isCanChangePassword() {
        return mClient.isCanChangePassword(getToken());
    }

    public Observable<BaseResponseGson> setNewPass(String oldPass, String newPass) {
        return mClient.setNewPassword(getToken(), oldPass, newPass);
    }

// ===============
// load photo on static
// ===============

    public Observable<UploadFileResponseGson> uploadPhotoOnStatic(File file) {
        // Single upload with no follow-up call; the file keeps its own name in the form part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return mClient.uploadPhoto(getToken(), body);
    }

// ===============
// claim
// ===============

    public Observable<ClaimProblemResponseGson> getClaimTypes(Integer cityId,
                                                              Long houseId, String query) {
        // City and house ids and the query text are passed through as they are, nulls included.
        return mClient.getClaimTypes(getToken(), cityId, houseId, query);
    }

    public Observable<BaseResponseGson> obtainConfirmationSms(String phone){
        return mClient.obtainConfirmationSms(getToken(), phone);
    }

    public Observable<BaseResponseGson> checkConfirmationCode(String code){
        return mClient.checkConfirmationCode(getToken(), code);
    }

    public Observable<BaseResponseGson> createNewClaim(String firstName, String lastName, String middleName,
                                                       String phone, String description,
                                                       Long groupId, Long typeId,
                                                       Long houseId, Long flatId,
                                                       Boolean savePhone, List<String> attachments) {
        // The client takes lastName before firstName, the reverse of this method's parameter
        // order. Null ids and a null savePhone are sent as empty strings rather than left out;
        // otherwise savePhone goes as "true" or "false".
        return mClient.createNewClaim(getToken(),
                lastName,
                firstName,
                middleName,
                phone,
                description,
                groupId != null ? String.valueOf(groupId) : "",
                typeId != null ? String.valueOf(typeId) : "",
                houseId != null ? String.valueOf(houseId) : "",
                flatId != null ? String.valueOf(flatId) : "",
                savePhone != null ? String.valueOf(savePhone) : "",
                attachments);
    }

    public Observable<ClaimResponseGson> getClaims(ClaimsListFilter tabType, Long homeId, Integer page, Integer size) {
        // Maps the tab to the type string "active", "archive" or "all". A null tabType throws a
        // NullPointerException in the switch before any request is made.
        String type = null;
        switch (tabType) {
            case ACTIVE: type = "active"; break;
            case ARCHIVE: type = "archive"; break;
            case ALL: type = "all"; break;
        }
        return mClient.getClaims(getToken(), type, homeId, page, size);
    }

    public Observable<ClaimDetailResponseGson> getDetailClaim(long claimId) {
        return mClient.getDetailClaim(getToken(), claimId);
    }

    public Observable<BaseResponseGson> sendClaimMessage(long claimId, String message) {
        return mClient.sendClaimMessage(getToken(), claimId, message);
    }

    public Observable<BaseResponseGson> approveClaim(long claimId, String comment, int rate) {
        // The rating and comment go with the approval in one request.
        return mClient.approveClaim(getToken(), claimId, comment, rate);
    }

    public Observable<BaseResponseGson> disagreeClaim(long claimId) {
        return mClient.disagreeClaim(getToken(), claimId);
    }

    public Observable<SimilarClaimsResponseGson> getSimilarClaims(long houseId, long groupId) {
        return mClient.getSimilarClaims(getToken(), houseId, groupId);
    }

    public Observable<VotingListResponseGson> getVotingList(long cityId, Long status, Long typeId) {
        // Status and type are boxed, so either can be null; cityId cannot.
        return mClient.getVotingList(getToken(), cityId, status, typeId);
    }

    public Observable<VotingDetailsResponseGson> getVotingDetails(long cityId, long votingId) {
        return mClient.getVotingDetails(getToken(), cityId, votingId);
    }

    public Observable<BaseResponseGson> postVoting(long cityId, long votingId, List<Long> answerIds) {
        // All chosen answer ids for one voting are sent in a single request.
        return mClient.postVoting(getToken(), cityId, votingId, answerIds);
    }

    public Observable<BaseResponseGson> markAllVotingsAsRead(long cityId) {
        return mClient.readAllVotings(getToken(), cityId);
    }

    public Observable<VotingFilterResponseGson> getVotingFilters(long cityId) {
        return mClient.getVotingFilters(getToken(), cityId);
    }

    public Observable<BaseResponseGson> confirmPhone(String phone) {
        return mClient.confirmPhone(getToken(), phone);
    }

    public Observable<BaseResponseGson> confirmCode(String code) {
        return mClient.confirmCode(getToken(), code);
    }

    public Observable<ModulesConfigResponseGson> getModulesConfigOldRx(long cityId) {
        // Same arguments as getModulesConfig; only the client method differs.
        return mClient.getModulesConfigOldRx(getToken(), cityId);
    }

    public Observable<ModulesConfigResponseGson> getModulesConfig(long cityId) {
        return mClient.getModulesConfig(getToken(), cityId);
    }

    // -----------------------------------------
    // V2 API section
    // -----------------------------------------

    public Observable<AreaWithCitiesResponseGson> getAreasWithActiveCities() {
        return mClient.getAreasWithActiveCities(getToken());
    }

    public Observable<HousesResponseGson> getUserHouses() {
        return mClient.getUserHouses(getToken());
    }

    public Observable<ClaimsStatResponseGson> getClaimsStat() {
        return mClient.getClaimStats(getToken());
    }

    public Observable<ClaimResponseGson> getClaimsV2(ClaimsListFilter tabType, Long homeId, Integer page, Integer size) {
        // Same tab-to-string mapping as getClaims, but sent to the V2 claims endpoint.
        String type = null;
        switch (tabType) {
            case ACTIVE: type = "active"; break;
            case ARCHIVE: type = "archive"; break;
            case ALL: type = "all"; break;
        }
        return mClient.getClaimsV2(getToken(), type, homeId, page, size);
    }

    public Observable<VotingStatResponseGson> getVotingStat(long cityId) {
        return mClient.getVotingStat(getToken(), cityId);
    }

    // -----------------------------------------
    // Modern API section
    // -----------------------------------------

    public Observable<SingleEntityResponseJson<IncidentsHeader>> getIncidentsHeader(long houseId) {
        // Each Modern and Support call in this class passes the client's Observable through
        // ApiErrorKt.throwErrorIfFailed before returning it.
        return ApiErrorKt.throwErrorIfFailed(mClient
                .getIncidentsHeader(getToken(), houseId));
    }

    public Observable<SingleEntityResponseJson<ModernIncidentResponse>> getModernIncidents(
            long houseId,
            Long selectedCityId,
            Long selectedHouseId,
            List<Long> selectedTypeIds,
            List<Long> selectedStatusIds,
            int page
    ) {
        // The selected filters are forwarded as they are; null values and lists reach the client
        // unchanged, and page is passed without adjustment.
        return ApiErrorKt.throwErrorIfFailed(mClient
                .getModernIncidents(
                        getToken(), houseId, selectedCityId,
                        selectedHouseId, selectedTypeIds, selectedStatusIds, page));
    }

    // -----------------------------------------
    // Support API section
    // -----------------------------------------

    public Observable<ListEntityResponseJson<Ticket.Type>> getSupportTicketTypes() {
        return ApiErrorKt.throwErrorIfFailed(mClient.getSupportTicketTypes(getToken()));
    }

    public Observable<SingleEntityResponseJson<TicketsResponse>> getSupportTickets(
            int page) {
        // The page sent is one more than the argument, so a caller asking for page 0 makes the
        // client request page 1.
        return ApiErrorKt.throwErrorIfFailed(mClient.getSupportTickets(getToken(), page + 1));
    }

    public Observable<SingleEntityResponseJson<Ticket>> getSupportTicket(
            long ticketId) {
        return ApiErrorKt.throwErrorIfFailed(mClient.getSupportTicket(getToken(), ticketId));
    }

    /**
     * Flattens attachment metadata into indexed form keys. With two files the body gains
     * files[0][path] through files[0][md5] and files[1][path] through files[1][md5], twelve
     * entries in all. A null list adds nothing. Keys already in body are overwritten.
     */
    public static void addFilesToBody(List<Ticket.File> files, HashMap<String, String> body) {
        if (files != null) {
            // One scratch map is reused for every file. Clearing it at the start of each pass
            // stops the previous file's values from carrying over.
            HashMap<String, String> hashMap = new HashMap<>();
            for (int i = 0; i < files.size(); ++i) {
                Ticket.File file = files.get(i);
                hashMap.clear();

                hashMap.put("path", file.getPath());
                hashMap.put("name", file.getName());
                // Size is the only numeric field and is written in decimal form; null values of
                // the other fields are stored as null.
                hashMap.put("size", Long.toString(file.getSize()));
                hashMap.put("type", file.getType());
                hashMap.put("ext", file.getExt());
                hashMap.put("md5", file.getMd5());

                // HashMap iteration order varies, but each key includes the index and field name,
                // so the order does not change the result.
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    body.put("files[" + i + "][" + key + "]", value);
                }
            }
        }
    }

    public Observable<SingleEntityResponseJson<Ticket>> createSupportTicket(
            long typeId, String text, List<Ticket.File> files) {
        // The form body holds the type id as a decimal string, the text, and then the indexed file
        // entries.
        HashMap<String, String> body = new HashMap<>();
        body.put("type", Long.toString(typeId));
        body.put("text", text);
        addFilesToBody(files, body);
        return ApiErrorKt.throwErrorIfFailed(mClient.createTicket(getToken(), body));
    }

    public Observable<SingleEntityResponseJson<Ticket>> createSupportTicketMessage(
            long ticketId, String message, List<Ticket.File> files) {
        HashMap<String, String> body = new HashMap<>();
        // Replies use the key "message", while createSupportTicket and createSupportPollRequest
        // put the text under "text".
        body.put("message", message);
        addFilesToBody(files, body);
        return ApiErrorKt.throwErrorIfFailed(mClient.createTicketMessage(getToken(), ticketId, body));
    }

    public Observable<SingleEntityResponseJson<Ticket>> createSupportPollRequest(
            long ticketId, String message, List<Ticket.File> files) {
        HashMap<String, String> body = new HashMap<>();
        // Same body layout as a new ticket but without a type; it is sent against an existing
        // ticket id.
        body.put("text", message);
        addFilesToBody(files, body);
        return ApiErrorKt.throwErrorIfFailed(mClient.createPollRequest(getToken(), ticketId, body));
    }


// ===============
// private methods
// ===============

    private String getToken() {
        // Read fresh from preferences on every call, so a token stored or replaced later is picked
        // up without rebuilding this service.
        return mSharedPrefService.getTokenBearer();
    }

}
