/*
 * Declares the Retrofit service interface through which the app talks to its backend: each
 * abstract method maps to one HTTP call, and Retrofit generates the implementation at runtime.
 * Request paths are compile-time strings built by joining a version prefix, a scope constant and a
 * suffix. Each call returns an RxJava Observable of a model that the converter fills from the
 * response. Most calls take the access token as a raw Authorization header, while the signup,
 * login and confirmation calls of the auth flow do not. The nested enums turn paging values such
 * as dates and counts into query-string text.
 */
package ru.velvebex.mh.core.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.CountersGson;
import ru.velvebex.mh.data.model.gson.UserGson;
import ru.velvebex.mh.data.model.gson.administration.AdministrationNewsGson;
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson;
import ru.velvebex.mh.data.model.gson.administration.LikeArticleAdministrationResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AttachSocialAccountResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AuthResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AuthRestoreGson;
import ru.velvebex.mh.data.model.gson.auth.ConfirmResponseGson;
import ru.velvebex.mh.data.model.gson.auth.LoginResponseGson;
import ru.velvebex.mh.data.model.gson.captcha.CaptchaResponse;
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson;
import ru.velvebex.mh.data.model.gson.cityNews.CategoryNewsGson;
import ru.velvebex.mh.data.model.gson.cityNews.CityNewsGson;
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimMapDataResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimProblemResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimsStatResponseGson;
import ru.velvebex.mh.data.model.gson.claim.SimilarClaimsResponseGson;
import ru.velvebex.mh.data.model.gson.config.ExternalLinkGson;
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
import ru.velvebex.mh.data.model.gson.honorboard.BoardGson;
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentListResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentResponseGson;
import ru.velvebex.mh.data.model.gson.location.AreaWithCitiesResponseGson;
import ru.velvebex.mh.data.model.gson.location.CitiesGson;
import ru.velvebex.mh.data.model.gson.location.DistrictsGson;
import ru.velvebex.mh.data.model.gson.location.HousesGson;
import ru.velvebex.mh.data.model.gson.location.StreetsGson;
import ru.velvebex.mh.data.model.gson.notices.NoticesGson;
import ru.velvebex.mh.data.model.gson.profile.AttachEmailSubscriptionResponse;
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson;
import ru.velvebex.mh.data.model.gson.profile.SaveAttachedSubscriptionsBodyGson;
import ru.velvebex.mh.data.model.gson.rating.UserRatingGson;
import ru.velvebex.mh.data.model.gson.rating.UserRatingHistoryItemGson;
import ru.velvebex.mh.data.model.gson.rating.UserRatingSummary;
import ru.velvebex.mh.data.model.gson.rent.AgreementGson;
import ru.velvebex.mh.data.model.gson.rent.FeaturesResponseGson;
import ru.velvebex.mh.data.model.gson.rent.FinReportTableGson;
import ru.velvebex.mh.data.model.gson.rent.HistoryItemGson;
import ru.velvebex.mh.data.model.gson.rent.RefreshRentAgreementsResponseGson;
import ru.velvebex.mh.data.model.gson.rent.RentersOfficeGson;
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson;
import ru.velvebex.mh.data.model.gson.rent.UpdateGson;
import ru.velvebex.mh.data.model.gson.roads.RoadDetailsGson;
import ru.velvebex.mh.data.model.gson.roads.RoadsMapDataItemGson;
import ru.velvebex.mh.data.model.gson.settings.CanChangePassResponseGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.UploadFileResponseGson;
import ru.velvebex.mh.data.model.gson.settings.UserSettingsGson;
import ru.velvebex.mh.data.model.gson.voting.VotingDetailsResponseGson;
import ru.velvebex.mh.data.model.gson.voting.VotingFilterResponseGson;
import ru.velvebex.mh.data.model.gson.voting.VotingListResponseGson;
import ru.velvebex.mh.data.model.gson.voting.VotingStatResponseGson;
import ru.velvebex.mh.dgtwin.model.passport.Passport;
import ru.velvebex.mh.dgtwin.model.response.GeoObjectsResponse;
import ru.velvebex.mh.dgtwin.model.response.QuickActionsResponse;
import ru.velvebex.mh.investment.model.InvestmentMainPage;
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram;
import ru.velvebex.mh.presentation.modules.cityprogram.model.StatisticsResponse;
import ru.velvebex.mh.presentation.modules.claimsmodern.model.CreateClaimResponseJson;
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeader;
import ru.velvebex.mh.presentation.modules.incident.modern.model.ListEntityResponseJson;
import ru.velvebex.mh.presentation.modules.incident.modern.model.ModernIncidentResponse;
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson;
import ru.velvebex.mh.presentation.modules.initiatives.model.CreateInitiativeDataResponseGson;
import ru.velvebex.mh.presentation.modules.opendata.model.Category;
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject;
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse;
import ru.velvebex.mh.presentation.modules.opendata.model.Rating;
import ru.velvebex.mh.presentation.modules.support.model.Ticket;
import ru.velvebex.mh.presentation.modules.support.model.TicketsResponse;

@SuppressWarnings("unused")
public interface MhomeApiClient {
    String YANDEX_GEOCODE_URL_TEMPLATE = "https://geocode-maps.yandex.ru/1.x/?kind=house&format=json&lang=ru_RU&geocode=%s";
    /**
     * Absolute host prefix for the multipart upload calls. Retrofit sends an absolute path in a
     * method annotation to that host and ignores the configured base URL, so uploads can go to a
     * different server than the API calls.
     */
    String UPLOAD_URL = "https://file.mhome.example";

    /**
     * Has no leading or trailing slash. "v1" + "/notifications" + "/readAll" gives
     * "v1/notifications/readAll", which Retrofit resolves against the base URL. A leading slash
     * would replace the base URL's own path instead of extending it.
     */
    String API_VERSION = "v1";

    /**
     * Pairs with the scopes the same way as API_VERSION, so API_VERSION_2 + SCOPE_AUTH + "/login"
     * becomes "v2/auth/login".
     */
    String API_VERSION_2 = "v2";

    String SCOPE_AUTH = "/auth";

    String SCOPE_CLAIM = "/request";

    /**
     * Used only after API_VERSION_2, giving paths such as "v2/request/v1/{id}", where the version
     * segment follows the scope.
     */
    String SCOPE_CLAIM_V2 = "/request/v1";

    String SCOPE_NEWS = "/news";

    String SCOPE_FEED = "/feed";

    String SCOPE_CITY = "/city";

    String SCOPE_CITY_PROGRAM = "/city-program";

    String SCOPE_INCIDENTS = "/incidents";

    String SCOPE_NOTIFICATIONS = "/notifications";

    String SCOPE_USER_OBJECTS = "/users/objects";

    String SCOPE_HOUSES = "/houses";

    String SCOPE_RENT = "/rent";

    String SCOPE_ADMINISTRATION = "/administration";

    /**
     * Joined with SCOPE_PROFILE into "/users/profile". Under v2, SCOPE_PROFILE is also used alone,
     * so "v2/profile/..." and "v2/users/profile" are separate paths.
     */
    String SCOPE_USERS = "/users";

    String SCOPE_INITIATIVE = "/initiative";

    String SCOPE_PROFILE = "/profile";

    String SCOPE_COMPANY = "/company";

    String SCOPE_CLOUD_MSG = "/cloud-messaging";

    String SCOPE_LOCATIONS = "/location";

    String SCOPE_VOTING = "/voting";

    String SCOPE_ROADS = "/road";

    String SCOPE_USER_RATING = "/rating";

    String SCOPE_HONOR_BOARD = "/honor-roll";

    String SCOPE_OPEN_DATA = "/open-data";

    String SCOPE_SUPPORT = "/support";

    /**
     * Unlike the slash-prefixed scopes, this one already carries its version and has no leading
     * slash, so it is used alone. Prefixing API_VERSION_2 would produce "v2v2/digital-twin".
     */
    String SCOPE_DIGITAL_TWIN = "v2/digital-twin";

    /**
     * Already versioned like SCOPE_DIGITAL_TWIN and used without a prefix, for example in
     * getExternalLinks.
     */
    String SCOPE_EXTERNAL_LINKS = "v2/external-links";

    /**
     * Already versioned and used without a prefix by the email-channel calls.
     */
    String SCOPE_NOTICE_SYSTEM = "v2/notice-system";

    enum PageQueryParam {
        FROM("from", QueryParamType.DATE),
        TO("to", QueryParamType.DATE),
        COUNT("count", QueryParamType.INTEGER);
        /**
         * Query key sent on the wire, set once by the constructor.
         */
        private String title;
        /**
         * Decides which conversion convertValue applies: DATE for FROM and TO, INTEGER for COUNT.
         */
        private QueryParamType queryParamType;

        PageQueryParam(String title, QueryParamType queryParamType) {
            this.title = title;
            this.queryParamType = queryParamType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Delegates to the constant's QueryParamType, so FROM.convertValue(someDate) yields
         * seconds and COUNT.convertValue(20) yields "20". A value of the wrong type, or null,
         * throws IllegalArgumentException and is never silently sent.
         */
        public String convertValue(Object value) {
            return queryParamType.convertToString(value);
        }
    }

    /**
     * Single-method contract that each QueryParamType constant implements in its own body.
     */
    interface UrlQueryConvertable {
        String convertToString(Object value);
    }

    /**
     * Each constant overrides convertToString with a strict instanceof check. Null fails every
     * check, so it always throws and never yields the text "null".
     */
    enum QueryParamType implements UrlQueryConvertable {
        DATE {
            @Override
            public String convertToString(Object value) {
                // Converts to whole seconds since the epoch. Long division truncates toward zero:
                // a getTime() of 1234567 ms becomes "1234", and -1500 ms becomes "-1", not "-2".
                if (value instanceof Date) {
                    return String.valueOf(((Date) value).getTime() / 1000L);
                }
                // Reached for null as well as for any non-Date value, such as a Long that already
                // holds a timestamp.
                throw new IllegalArgumentException("Passed value should be of type Date");
            }
        },
        INTEGER {
            @Override
            public String convertToString(Object value) {
                // Accepts only a boxed Integer. A Long or Short fails the check and throws, even
                // when its value fits.
                if (value instanceof Integer) {
                    return String.valueOf(value);
                }
                throw new IllegalArgumentException("Passed value should be of type Integer");
            }
        }
    }

    /**
     * Form-encoded POST with no Authorization header. A null login or password is left out of the
     * body rather than sent empty.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/login")
    Observable<AuthResponseGson> login(@Field("login") String login, @Field("password") String password);

    /**
     * Form field names differ from the parameter names: familyName is sent as "family". The field
     * order follows the parameter order, not the order of the names.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/signup")
    Observable<AuthResponseGson> signup(@Field("name") String name,
                                        @Field("family") String familyName,
                                        @Field("value") String value,
                                        @Field("password") String password);

    /**
     * Posts to the same signup path as signup but without the "family" field, and with the value
     * first in the parameter list. Callers must match arguments to the new order.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/signup")
    Observable<AuthResponseGson> authSignUp2(@Field("value") String value,
                                             @Field("name") String name,
                                             @Field("password") String password);

    /**
     * Starts the restore flow without a token. The confirm and change-password calls on the same
     * scope both need an Authorization value.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/restore/request")
    Observable<AuthRestoreGson> authRestore(@Field("value") String value);

    /**
     * The access token goes into the header unchanged, so any scheme prefix the server expects
     * must already be part of the string.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/restore/confirm")
    Observable<BaseResponseGson> authRestoreConfirmCode(@Header("Authorization") String accessToken,
                                                        @Field("code") String code);

    /**
     * Sends both "password" and "repeat". The server receives both values, and nothing here checks
     * that they match.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/restore/change-password")
    Observable<AuthResponseGson> authRestoreChangePassword(@Header("Authorization") String accessToken,
                                                           @Field("password") String password,
                                                           @Field("repeat") String repeat);

    @GET
    Observable<HomesSearchGson> searchHouses(@Header("Authorization") String accessToken,
                                             @Url String url);

    /**
     * Takes no header and no parameters, so it can run before the user has a token.
     */
    @GET(API_VERSION_2 + "/version")
    Observable<BaseResponseGson> getVersionBlocked();

    /**
     * Plain POST with no form or body annotation, so the request carries an empty body and only
     * the header identifies the user.
     */
    @POST(API_VERSION + SCOPE_NOTIFICATIONS + "/readAll")
    Observable<BaseResponseGson> readAllNotifications(@Header("Authorization") String accessToken);

    /**
     * A null id is dropped from the form instead of being sent as "null".
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_NOTIFICATIONS + "/read")
    Observable<BaseResponseGson> readNotification(@Header("Authorization") String accessToken,
                                                  @Field("id") Long id);

    /**
     * The homeId path value must not be null: Retrofit throws IllegalArgumentException when it
     * builds the request. It shares the "v2/houses/{id}" prefix with getFeedHome.
     */
    @POST(API_VERSION_2 + SCOPE_HOUSES + "/{homeId}/read-all")
    Observable<BaseResponseGson> markAllAsRead(@Header("Authorization") String accessToken,
                                               @Path("homeId") Long homeId);

    /**
     * The id here is a city id placed in the path.
     */
    @GET(API_VERSION + SCOPE_CITY + "/{id}/news/categories")
    Observable<CategoryNewsGson> getCategoryNews(@Header("Authorization") String accessToken,
                                                 @Path("id") Long id);

    /**
     * Two getCityNews overloads exist. This one narrows the request to a category through a second
     * path segment, and the compiler picks the overload by its argument list.
     */
    @GET(API_VERSION + SCOPE_CITY + "/{id}/news/{category_id}")
    Observable<CityNewsGson> getCityNews(@Header("Authorization") String accessToken,
                                         @Path("id") Long cityId,
                                         @Path("category_id") Long categoryId,
                                         @QueryMap Map<String, String> queryParams);

    /**
     * The trailing slash in "/news/" is kept in the path. A null queryParams map, or a map holding
     * a null key or value, makes Retrofit throw while building the request.
     */
    @GET(API_VERSION + SCOPE_CITY + "/{id}/news/")
    Observable<CityNewsGson> getCityNews(@Header("Authorization") String accessToken,
                                         @Path("id") Long cityId,
                                   @QueryMap Map<String, String> queryParams);

    /**
     * Fetches one article by id. The path sits under the city scope, but it has no city segment.
     */
    @GET(API_VERSION + SCOPE_CITY + "/news/{articleId}")
    Observable<ArticleCityDetailsGson> getArticleCityDetails(@Header("Authorization") String accessToken,
														 @Path("articleId") Long articleId);

    /**
     * The paging map follows the same rules as getCityNews: no null map, no null keys and no null
     * values.
     */
    @GET(API_VERSION + SCOPE_ADMINISTRATION + "/{id}/news")
    Observable<AdministrationNewsGson> getAdministrationNews(@Header("Authorization") String accessToken,
                                                             @Path("id") Long administrationId,
                                                             @QueryMap Map<String, String> queryParams);

    @GET(API_VERSION + SCOPE_ADMINISTRATION + "/news/{articleId}")
    Observable<ArticleAdminDetailsGson> getArticleAdminDetails(@Header("Authorization") String accessToken,
														 @Path("articleId") Long articleId);

    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_CITY + "/news/fav")
    Observable<LikeArticleResponseGson> likeArticle(@Header("Authorization") String accessToken,
												 @Field("articleId") Long articleId);

    /**
     * Same form shape as likeArticle, but on the administration scope and with its own response
     * type.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_ADMINISTRATION + "/news/fav")
    Observable<LikeArticleAdministrationResponseGson> likeArticleAdministration(@Header("Authorization") String accessToken,
                                                  @Field("articleId") Long articleId);

    /**
     * Every query argument is a boxed type, so passing null drops that parameter from the URL. For
     * example, filter="new" with a null house sends only filter, page and count.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM)
    Observable<ClaimResponseGson> getClaims(@Header("Authorization") String accessToken,
                                            @Query("filter") String filter,
                                            @Query("house") Long houseId,
                                            @Query("page") Integer page,
                                            @Query("count") Integer count);

    /**
     * Same path and parameters as getClaims, so both methods issue an identical request.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM)
    Observable<ClaimResponseGson> getClaimsV2(@Header("Authorization") String accessToken,
                                            @Query("filter") String filter,
                                            @Query("house") Long houseId,
                                            @Query("page") Integer page,
                                            @Query("count") Integer count);

    /**
     * Header-only GET; the token alone selects whose statistics return.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/stat")
    Observable<ClaimsStatResponseGson> getClaimStats(@Header("Authorization") String accessToken);

    /**
     * The cityId query value is an Integer while houseId is a Long. Either may be null and is then
     * omitted, as is a null query string.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/type")
    Observable<ClaimProblemResponseGson> getClaimTypes(@Header("Authorization") String accessToken,
													@Query("cityId") Integer cityId,
                                            @Query("house") Long houseId,
                                            @Query("query") String query);

    /**
     * Every scalar is sent as a String field, including savePhone. Each element of attachments
     * becomes its own repeated "attachments[]" pair, so an empty list adds nothing. Null scalars
     * are omitted.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CLAIM + "/create")
    Observable<BaseResponseGson> createNewClaim(@Header("Authorization") String accessToken,
												   @Field("lastName") String lastName,
												   @Field("firstName") String firstName,
												   @Field("middleName") String middleName,
												   @Field("phone") String phone,
												   @Field("description") String description,
												   @Field("group") String group,
												   @Field("type") String type,
												   @Field("house") String house,
												   @Field("flat") String flat,
												   @Field("savePhone") String savePhone,
												   @Field("attachments[]") List<String> attachments);

    /**
     * Posts to the same create path as createNewClaim but takes free-form fields and parses a
     * different response model. A null key or value in params throws when the request is built.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CLAIM + "/create")
    Observable<CreateClaimResponseJson> createNewModernClaim(@Header("Authorization") String accessToken,
                                                             @FieldMap Map<String, String> params);

    /**
     * Header-only GET returning the claims map payload.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/map")
    Observable<ClaimMapDataResponseGson> getClaimMapData(@Header("Authorization") String accessToken);

    /**
     * Both ids are primitives, so they are always present and can't be omitted the way a null
     * Long can.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/check")
    Observable<SimilarClaimsResponseGson> getSimilarClaims(@Header("Authorization") String accessToken,
                                                           @Query("house") long houseId,
                                                           @Query("group") long groupId);

    /**
     * ids is a single query string that the caller has already joined. Nothing here splits or
     * formats a list.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/map-list")
    Observable<ListEntityResponseJson<ClaimGson>> getClaimsByIds(@Header("Authorization") String accessToken,
                                                           @Query("ids") String ids);

    /**
     * Path "v2/request/v1/{id}"; a null id throws when the request is built.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM_V2 + "/{id}")
    Observable<ClaimDetailResponseGson> getDetailClaim(@Header("Authorization") String accessToken,
													 @Path("id") Long id);

    /**
     * Identical path and response model to getDetailClaim, so either method issues the same GET.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM_V2 + "/{id}")
    Observable<ClaimDetailResponseGson> getDetailClaim2(@Header("Authorization") String accessToken,
                                                     @Path("id") Long id);

    /**
     * The rating is a primitive int, so it is always sent; a rating of zero goes out as "0" rather
     * than being omitted. A null text is dropped.
     */
    @FormUrlEncoded
	@POST(API_VERSION_2 + SCOPE_CLAIM + "/confirm/{id}")
	Observable<BaseResponseGson> approveClaim(@Header("Authorization") String accessToken,
                                              @Path("id") Long id,
                                              @Field("text") String text,
                                              @Field("rating") int rating);

    /**
     * Targets the same confirm endpoint as approveClaim but sends whatever fields the map holds,
     * which must contain no null keys or values.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CLAIM + "/confirm/{id}")
    Observable<BaseResponseGson> approveClaim2(@Header("Authorization") String accessToken,
                                             @Path("id") Long id,
                                             @FieldMap Map<String, String> params);

	/**
	 * Single-field comment post keyed by the claim id in the path.
	 */
	@FormUrlEncoded
	@POST(API_VERSION_2 + SCOPE_CLAIM + "/comment/{id}")
	Observable<BaseResponseGson> sendClaimMessage(@Header("Authorization") String accessToken,
												  @Path("id") Long id,
												  @Field("text") String text);

    /**
     * Map-based form of sendClaimMessage on the same path, so extra fields can be sent. Null map
     * entries are rejected.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CLAIM + "/comment/{id}")
    Observable<BaseResponseGson> sendClaimMessage2(@Header("Authorization") String accessToken,
                                                @Path("id") Long id,
                                                @FieldMap Map<String, String> params);

    /**
     * Sends the phone as a query parameter on a GET. obtainConfirmationSms issues exactly the same
     * request.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/send-confirmation-sms")
    Observable<BaseResponseGson> confirmPhone(@Header("Authorization") String accessToken,
                                              @Query("phone") String phone);

    /**
     * Same request as checkConfirmationCode: the code goes out as a query parameter.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/check-confirmation-code")
    Observable<BaseResponseGson> confirmCode(@Header("Authorization") String accessToken,
                                             @Query("code") String code);

	/**
	 * POST with an empty body; only the path id and header identify the claim.
	 */
	@POST(API_VERSION_2 + SCOPE_CLAIM + "/dont-confirm/{id}")
	Observable<BaseResponseGson> disagreeClaim(@Header("Authorization") String accessToken,
                                               @Path("id") Long id);

    /**
     * Same path as disagreeClaim, but form-encoded, so the params map becomes the body.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CLAIM + "/dont-confirm/{id}")
    Observable<BaseResponseGson> disagreeClaim2(@Header("Authorization") String accessToken,
                                             @Path("id") Long id,
                                             @FieldMap Map<String, String> params);

	/**
	 * Empty-body POST keyed by the path id; a null id throws.
	 */
	@POST(API_VERSION_2 + SCOPE_CLAIM + "/close/{id}")
    Observable<BaseResponseGson> closeClaim(@Header("Authorization") String accessToken, @Path("id") Long id);

    /**
     * Same GET and query as confirmCode.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/check-confirmation-code")
    Observable<BaseResponseGson> checkConfirmationCode(@Header("Authorization") String accessToken,
                                             @Query("code") String code);

    /**
     * Uses GET to mark claims read, unlike the POST read-all calls on other scopes.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/read-all")
    Observable<BaseResponseGson> readAllClaims(@Header("Authorization") String accessToken);

    /**
     * Same GET and query as confirmPhone.
     */
    @GET(API_VERSION_2 + SCOPE_CLAIM + "/send-confirmation-sms")
    Observable<BaseResponseGson> obtainConfirmationSms(@Header("Authorization") String accessToken,
                                                       @Query("phone") String phone);

	/**
	 * Sends an image identifier string in the "image" field rather than file bytes. The bytes
	 * themselves go through the multipart upload calls.
	 */
	@FormUrlEncoded
    @POST(API_VERSION + SCOPE_USER_OBJECTS + "/{id}/background")
    Observable<UploadFileResponseGson> setHomePhoto(@Header("Authorization") String accessToken,
													@Path("id") Long id,
													@Field("image") String photoId);

    /**
     * No Authorization header is added, so the token is not sent to the address in url. The
     * response comes back as a raw JsonObject rather than a dedicated model.
     */
    @GET
    Observable<JsonObject> findHomeByAddress(@Url String url);

    /**
     * POSTs to the v1 user-objects path with just "houseId". addHomeWithAddress uses the same path
     * with address parts instead.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_USER_OBJECTS)
    Observable<SubscribeOnHomeGson> subscribeOnHome(@Header("Authorization") String accessToken,
                                                    @Field("houseId") Long houseId);

    /**
     * All feed filtering and paging come from the map, with the usual non-null rule for its
     * entries.
     */
    @GET(API_VERSION_2 + SCOPE_FEED)
    Observable<FeedResponseGson> getFeed(@Header("Authorization") String accessToken,
                                         @QueryMap Map<String, String> queryParams);

    /**
     * Home feed on "v2/houses/{id}"; the map supplies paging, and a null id throws.
     */
    @GET(API_VERSION_2 + SCOPE_HOUSES + "/{id}")
    Observable<FeedHomeResponseGson> getFeedHome(@Header("Authorization") String accessToken,
                                         @Path("id") Long id,
                                         @QueryMap Map<String, String> queryParams);

    /**
     * The "/adm" suffix sits under the v2 notifications scope. Paging comes from the map.
     */
    @GET(API_VERSION_2 + SCOPE_NOTIFICATIONS + "/adm")
    Observable<NoticesGson> getNotifications(@Header("Authorization") String accessToken,
                                             @QueryMap Map<String, String> queryParams);

    /**
     * Header-only GET wrapped in the generic ListResponse.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/contract/list")
    Observable<ListResponse<AgreementGson>> getRentAgreements(@Header("Authorization") String accessToken);

    /**
     * A null number or phone is dropped from the query.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/contract/search")
    Observable<SingleEntityResponseJson<SearchAgreementsResponseGson>> searchRentAgreements(@Header("Authorization") String accessToken,
                                                                                     @Query("number") String number,
                                                                                     @Query("phone") String phone);

    /**
     * The agreement id is a String in the path, so it is URL-encoded as given, unlike the Long ids
     * elsewhere.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/contract/{id}")
    Observable<SingleEntityResponseJson<AgreementGson>> getRentAgreement(@Header("Authorization") String accessToken,
                                                                   @Path("id") String id);

    /**
     * Overload without an agreement id. page is a primitive int and is always sent, so page 0 goes
     * out as "0".
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/feed")
    Observable<ListResponse<UpdateGson>> getRentUpdates(@Header("Authorization") String accessToken,
                                                        @Query("page") int page);

    /**
     * Overload scoped to one agreement; the id is a String path value and page is always sent.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/contract/{id}/feed")
    Observable<ListResponse<UpdateGson>> getRentUpdates(@Header("Authorization") String accessToken,
                                                        @Path("id") String id,
                                                        @Query("page") int page);

    /**
     * A null externalId leaves that field out.
     */
    @POST(API_VERSION_2 + SCOPE_RENT + "/contract/add")
    @FormUrlEncoded
    Observable<BaseResponseGson> addRentAgreement(@Header("Authorization") String accessToken,
                                                   @Field("name") String name,
                                                   @Field("number") String number,
                                                   @Field("phone") String phone,
                                                   @Field("externalId") String externalId);

    /**
     * UK news detail on the company scope; a null articleId throws.
     */
    @GET(API_VERSION_2 + SCOPE_COMPANY + "/news/{articleId}")
    Observable<UkNewsDetailsResponseGson> getUkNewsDetails(@Header("Authorization") String accessToken,
                                                         @Path("articleId") Long articleId);

    /**
     * The article id goes both into the path and into the form field. The path value must be
     * non-null, while a null field value would simply be omitted.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_COMPANY + "/news/{articleId}/fav")
    Observable<LikeArticleResponseGson> likeUkNews(@Header("Authorization") String accessToken,
                                                    @Path("articleId") Long id,
                                                    @Field("articleId") Long articleId);

    /**
     * inn is a String path segment, so any characters reserved in a URL are percent-encoded.
     */
    @GET(API_VERSION_2 + SCOPE_COMPANY + "/{inn}/contacts")
    Observable<HomeUkContactsResponseGson> getHomeUkContacts(@Header("Authorization") String accessToken,
                                                             @Path("inn") String inn);

    /**
     * Same request as login.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/login")
    Observable<AuthResponseGson> authLogin(@Field("login") String login,
                                           @Field("password") String password);

    /**
     * Confirms a code under a token header, unlike the v3 confirm calls, which send none.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/confirm")
    Observable<AuthResponseGson> authConfirmCode(@Header("Authorization") String accessToken,
                                                 @Field("code") String code);

    /**
     * Sends the phone in the body of a form POST under the token header.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/resend")
    Observable<BaseResponseGson> authResendCode(@Header("Authorization") String accessToken,
                                                @Field("phone") String phone);

    /**
     * DELETE with no body; the agreement is identified only by its path segment.
     */
    @DELETE(API_VERSION_2 + SCOPE_RENT + "/contract/{agreementId}/delete")
    Observable<BaseResponseGson> deleteRentAgreement(@Header("Authorization") String accessToken,
                                                      @Path("agreementId") String id);

    /**
     * Returns a single renters-office entity wrapped in SingleEntityResponseJson.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/client")
    Observable<SingleEntityResponseJson<RentersOfficeGson>> getRentersOffice(@Header("Authorization") String accessToken);

    /**
     * Triggers the refresh through a GET and returns its own result model.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/client/update")
    Observable<RefreshRentAgreementsResponseGson> refreshRentAgreements(@Header("Authorization") String accessToken);

    /**
     * Feature info wrapped in SingleEntityResponseJson, fetched by header alone.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/info")
    Observable<SingleEntityResponseJson<FeaturesResponseGson>> getRentFeatures(@Header("Authorization") String accessToken);

    /**
     * Empty-body POST; the token alone identifies whose office is created.
     */
    @POST(API_VERSION_2 + SCOPE_RENT + "/client/create")
    Observable<BaseResponseGson> createRentersOffice(@Header("Authorization") String accessToken);

    /**
     * Removes the home background through the same v1 path that setHomePhoto posts to.
     */
    @DELETE(API_VERSION + SCOPE_USER_OBJECTS + "/{id}/background")
    Observable<BaseResponseGson> deleteHomePhoto(@Header("Authorization") String accessToken,
                                                      @Path("id") Long id);

    /**
     * Marks the whole feed read with an empty-body POST.
     */
    @POST(API_VERSION_2 + SCOPE_FEED + "/read-all")
    Observable<BaseResponseGson> readAllFeed(@Header("Authorization") String accessToken);

    @Multipart
    @POST(UPLOAD_URL + "/house/background")
    Observable<UploadFileResponseGson> uploadHomePhoto(@Header("Authorization") String accessToken,
                                                       @Part MultipartBody.Part photo);

    /**
     * Same multipart shape as uploadHomePhoto, on the profile background path of the upload host.
     */
    @Multipart
    @POST(UPLOAD_URL + "/profile/background")
    Observable<UploadFileResponseGson> uploadUserProfileBackground(@Header("Authorization") String accessToken,
                                                                   @Part MultipartBody.Part photo);

    /**
     * Empty-body POST on the v1 incidents scope.
     */
    @POST(API_VERSION + SCOPE_INCIDENTS + "/readAll")
    Observable<BaseResponseGson> readAllIncidents(@Header("Authorization") String accessToken);

    /**
     * ids is a single pre-joined string field, as in getClaimsByIds.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_INCIDENTS + "/read")
    Observable<BaseResponseGson> readIncident(@Header("Authorization") String accessToken,
                                              @Field("ids") String ids);

    /**
     * DELETE keyed by homeId; a null id throws.
     */
    @DELETE(API_VERSION + SCOPE_USER_OBJECTS + "/{homeId}")
    Observable<BaseResponseGson> deleteUserObject(@Header("Authorization") String accessToken,
                                                      @Path("homeId") Long homeId);

    /**
     * Generic upload path. uploadUserProfileAvatar posts to the same URL.
     */
    @Multipart
    @POST(UPLOAD_URL + "/common")
    Observable<UploadFileResponseGson> uploadPhoto(@Header("Authorization") String accessToken,
                                                   @Part MultipartBody.Part photo);

    /**
     * The from, to and count keys match PageQueryParam titles. Each is boxed, so a null value
     * leaves that key out of the URL.
     */
    @GET(API_VERSION + SCOPE_HOUSES + "/{homeId}")
    Observable<HomeDetailsGson> getForeignHomeDetails(@Header("Authorization") String accessToken,
                                                    @Path("homeId") Long homeId,
                                                    @Query("from") Long from,
                                                    @Query("to") Long to,
                                                    @Query("count") Integer count);

    /**
     * Same query shape as getForeignHomeDetails, but on the user-objects path instead of the
     * houses path.
     */
    @GET(API_VERSION + SCOPE_USER_OBJECTS + "/{homeId}")
    Observable<HomeDetailsGson> getMyHomeDetails(@Header("Authorization") String accessToken,
                                                      @Path("homeId") Long homeId,
                                                      @Query("from") Long from,
                                                      @Query("to") Long to,
                                                      @Query("count") Integer count);

    /**
     * Info sub-resource of a v2 house; a null homeId throws.
     */
    @GET(API_VERSION_2 + SCOPE_HOUSES + "/{homeId}/info")
    Observable<HomeInfoResponseGson> getHomeInfo(@Header("Authorization") String accessToken,
                                                 @Path("homeId") Long homeId);

    /**
     * Resolves to "v2/users/profile" and returns the user model directly rather than through a
     * wrapper.
     */
    @GET(API_VERSION_2 + SCOPE_USERS + SCOPE_PROFILE)
    Observable<UserGson> getUserProfileData(@Header("Authorization") String accessToken);

    /**
     * DELETE on the v1 avatar path with no body.
     */
    @DELETE(API_VERSION + SCOPE_USERS + SCOPE_PROFILE + "/avatar")
    Observable<BaseResponseGson> deleteUserProfileAvatar(@Header("Authorization") String accessToken);

    /**
     * Same upload URL as uploadPhoto; only the method name differs.
     */
    @Multipart
    @POST(UPLOAD_URL + "/common")
    Observable<UploadFileResponseGson> uploadUserProfileAvatar(@Header("Authorization") String accessToken,
                                                               @Part MultipartBody.Part photo);

    /**
     * Sets the avatar by image identifier under the v1 profile scope.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_USERS + SCOPE_PROFILE + "/avatar")
    Observable<UploadFileResponseGson> setUserProfileAvatar(@Header("Authorization") String accessToken,
                                                            @Field("image") String image);

    /**
     * Background counterpart of setUserProfileAvatar.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_USERS + SCOPE_PROFILE + "/background")
    Observable<UploadFileResponseGson> setUserProfileBackground(@Header("Authorization") String accessToken,
                                                                @Field("image") String image);

    /**
     * v1 incident list; all filters come from the map, whose entries must not be null.
     */
    @GET(API_VERSION + SCOPE_INCIDENTS)
    Observable<IncidentListResponseGson> getIncidents(@Header("Authorization") String accessToken,
                                                      @QueryMap Map<String, String> queryParams);

    /**
     * withoutHouses is a boxed Boolean. A null value omits it, and otherwise it is sent as "true"
     * or "false".
     */
    @GET(API_VERSION + SCOPE_INCIDENTS + "/{id}")
    Observable<IncidentResponseGson> getIncident(@Header("Authorization") String accessToken,
                                                 @Path("id") Long id,
                                                 @Query("withoutHouses") Boolean withoutHouses);

    /**
     * Renames an agreement via a form field; the agreement id is a String path value.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_RENT + "/contract/{agreementId}/rename")
    Observable<BaseResponseGson> setRentAgreementName(@Header("Authorization") String accessToken,
                                                        @Path("agreementId") String id,
                                                        @Field("name") String name);

    /**
     * Empty-body POST that flips the notification setting, so calling it twice restores the
     * earlier state.
     */
    @POST(API_VERSION_2 + SCOPE_RENT + "/contract/{agreementId}/toggle-notification")
    Observable<BaseResponseGson> toggleRentAgreementNotifications(@Header("Authorization") String accessToken,
                                                                  @Path("agreementId") String id);

    /**
     * Header-only GET on the v1 profile scope.
     */
    @GET(API_VERSION + SCOPE_USERS + SCOPE_PROFILE + "/canUpdatePassword")
    Observable<CanChangePassResponseGson> isCanChangePassword(@Header("Authorization") String accessToken);

    /**
     * Sends both the old and the new password as form fields. A null value would be dropped from
     * the body.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_USERS + SCOPE_PROFILE + "/password")
    Observable<BaseResponseGson> setNewPassword(@Header("Authorization") String accessToken,
                                                @Field("oldPass") String oldPass,
                                                @Field("newPass") String newPass);

    /**
     * Header-only read of the settings that setUserProfileSettings writes.
     */
    @GET(API_VERSION + SCOPE_USERS + SCOPE_PROFILE + "/settings")
    Observable<UserSettingsGson> getUserProfileSettings(@Header("Authorization") String accessToken);

    /**
     * Counters on the v2 notifications scope.
     */
    @GET(API_VERSION_2 + SCOPE_NOTIFICATIONS + "/counters")
    Observable<CountersGson> getCounters(@Header("Authorization") String accessToken);

    /**
     * The code is sent as a form field together with the token header.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_PROFILE + "/setting/remove")
    Observable<BaseResponseGson> deleteAccount(@Header("Authorization") String accessToken,
                                               @Field("code") String code);

    /**
     * The literal path equals API_VERSION_2 + SCOPE_HOUSES + "/search". It is the v2 counterpart
     * of the v1 search with a city and text query, and it filters by ids instead.
     */
    @GET("v2/houses/search")
    Observable<HomesSearchGson> searchHouses2(@Header("Authorization") String accessToken,
                                             @Query("city") Long cityId,
                                             @Query("street") Long street,
                                             @Query("house") Long house,
                                             @Query("page") Integer page);

    /**
     * PUT with bracketed form names. The Boolean flags are boxed, so passing null leaves that
     * notification key out of the body.
     */
    @FormUrlEncoded
    @PUT(API_VERSION + SCOPE_USER_OBJECTS + "/{homeId}/settings")
    Observable<ObjectSettingsGson> setObjectSettings(@Header("Authorization") String accessToken,
                                                     @Path("homeId") Long id,
                                                     @Field("name") String newName,
                                                     @Field("notifications[administration]") Boolean admin,
                                                     @Field("notifications[company]") Boolean company);

    /**
     * GET on the same settings path that setObjectSettings writes with PUT.
     */
    @GET(API_VERSION + SCOPE_USER_OBJECTS + "/{homeId}/settings")
    Observable<ObjectSettingsGson> getObjectSettings(@Header("Authorization") String accessToken,
                                                     @Path("homeId") Long id);

    /**
     * Header-only read of the push settings.
     */
    @GET(API_VERSION + SCOPE_CLOUD_MSG + "/settings")
    Observable<NoticesSettingsGson> getNoticesSettings(@Header("Authorization") String accessToken);

    /**
     * Each flag is a primitive boolean and is therefore always sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_CLOUD_MSG + "/settings/update")
    Observable<NoticesSettingsGson> setNoticesSettings(@Header("Authorization") String accessToken,
                                                       @Field("settings[sound]") boolean sound,
                                                       @Field("settings[vibration]") boolean vibration,
                                                       @Field("settings[enabled]") boolean enabled);

    /**
     * Header-only read of the push topic flags.
     */
    @GET(API_VERSION + SCOPE_CLOUD_MSG + "/topics")
    Observable<NoticesTopicsSettingsGson> getNoticesTopicsSettings(@Header("Authorization") String accessToken);

    /**
     * Both topic flags are primitives and are always sent.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_CLOUD_MSG + "/topics/update")
    Observable<NoticesTopicsSettingsGson> setNoticesTopicsSettings(@Header("Authorization") String accessToken,
                                                                   @Field("settings[admin]") boolean admin,
                                                                   @Field("settings[uk]") boolean uk);

    /**
     * Empty-body POST on "v1/deleteUser".
     */
    @POST(API_VERSION + "/deleteUser")
    Observable<BaseResponseGson> kickUser(@Header("Authorization") String accessToken);

    @POST(API_VERSION + SCOPE_CLOUD_MSG + "/fcm")
    @FormUrlEncoded
    Observable<BaseResponseGson> subscribeGcm(@Header("Authorization") String accessToken,
                                            @Field("registrationToken") String token);

    /**
     * Same form shape as subscribeGcm on the unsubscribe path.
     */
    @POST(API_VERSION + SCOPE_CLOUD_MSG + "/fcm/unsubscribe")
    @FormUrlEncoded
    Observable<BaseResponseGson> unsubscribeGcm(@Header("Authorization") String accessToken,
                                              @Field("registrationToken") String token);

    /**
     * Overload that lists houses of one street on the v1 location scope; a null streetId omits the
     * query.
     */
    @GET(API_VERSION + SCOPE_LOCATIONS + "/houses")
    Observable<HousesGson> searchHouses(@Header("Authorization") String accessToken, @Query("street") Long streetId);

    /**
     * Street search without paging; a null search string omits the query.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/streets")
    Observable<StreetsGson> searchStreets(@Header("Authorization") String accessToken,
                                @Query("city") Long cityId,
                                @Query("street") String search);

	/**
	 * Paged overload of searchStreets on the same path; a null page omits it.
	 */
	@GET(API_VERSION_2 + SCOPE_LOCATIONS + "/streets")
	Observable<StreetsGson> searchStreets(@Header("Authorization") String accessToken,
                                          @Query("city") Long cityId,
                                          @Query("street") String search,
                                          @Query("page") Integer page);

    /**
     * Sends a free-text address as a form field.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_LOCATIONS + "/request")
    Observable<BaseResponseGson> registerHome(@Header("Authorization") String accessToken,
                                              @Field("address") String address);

    /**
     * v1 house search by city and text query. All three query values are boxed and dropped when
     * null.
     */
    @GET(API_VERSION + SCOPE_HOUSES + "/search")
    Observable<HomesSearchGson> searchHouses(@Header("Authorization") String accessToken,
                                             @Query("city") Long cityId,
                                             @Query("q") String searchRequest,
                                             @Query("page") Integer page);

    /**
     * getCities, getCities2 and getAreasWithActiveCities all GET this path. The converter maps the
     * same response into whichever model the method declares.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/areas-with-active-cities")
    Observable<CitiesGson> getCities(@Header("Authorization") String token);

    /**
     * Same request and model as getCities.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/areas-with-active-cities")
    Observable<CitiesGson> getCities2(@Header("Authorization") String token);

    /**
     * Same request as getCities, parsed into the area-grouped model.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/areas-with-active-cities")
    Observable<AreaWithCitiesResponseGson> getAreasWithActiveCities(@Header("Authorization") String token);

    /**
     * Despite the method name, the path is "/area" with the city as a query value.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/area")
    Observable<DistrictsGson> searchDistricts(@Header("Authorization") String token, @Query("city") Long cityId);

    /**
     * Uses the literal "/profile" after SCOPE_USERS, which gives the same
     * "v1/users/profile/settings" path as getUserProfileSettings. Boxed values are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_USERS + "/profile/settings")
    Observable<UserSettingsGson> setUserProfileSettings(@Header("Authorization") String token,
														@Field("firstName") String firstName,
														@Field("lastName") String lastName,
                                                        @Field("middleName") String middleName,
                                                        @Field("sex") Integer sex,
                                                        @Field("cityId") Long cityId);

    /**
     * cityId is a primitive long path value, so it can never be null.
     */
    @GET(API_VERSION_2 + SCOPE_VOTING + "/city/{cityId}/filter")
    Observable<VotingFilterResponseGson> getVotingFilters(@Header("Authorization") String token, @Path("cityId") long cityId);

    /**
     * status and type_id are optional: null drops them, and without both the whole list for the
     * city returns.
     */
    @GET(API_VERSION_2 + SCOPE_VOTING + "/city/{cityId}/voting")
    Observable<VotingListResponseGson> getVotingList(@Header("Authorization") String token,
                                                     @Path("cityId") long cityId,
                                                     @Query("status") Long status,
                                                     @Query("type_id") Long typeId);

    /**
     * Both ids are primitive path values; the path carries its own "/v2/" segment.
     */
    @GET(API_VERSION_2 + SCOPE_VOTING + "/city/{cityId}/voting/v2/{votingId}")
    Observable<VotingDetailsResponseGson> getVotingDetails(@Header("Authorization") String token,
                                                          @Path("cityId") long cityId,
                                                          @Path("votingId") long votingId);

    /**
     * Empty-body POST keyed by city.
     */
    @POST(API_VERSION_2 + SCOPE_VOTING + "/city/{cityId}/unread-all")
    Observable<BaseResponseGson> readAllVotings(@Header("Authorization") String token, @Path("cityId") long cityId);

    /**
     * Stats GET keyed by a primitive city id.
     */
    @GET(API_VERSION_2 + SCOPE_VOTING + "/city/{cityId}/stat")
    Observable<VotingStatResponseGson> getVotingStat(@Header("Authorization") String token, @Path("cityId") long cityId);

    /**
     * The same path as getVotingDetails, used with POST. Each answer id becomes a repeated
     * "answerIds[]" field, so an empty list sends no answers.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_VOTING + "/city/{cityId}/voting/v2/{votingId}")
    Observable<BaseResponseGson> postVoting(@Header("Authorization") String token,
                                            @Path("cityId") long cityId,
                                            @Path("votingId") long votingId,
                                            @Field("answerIds[]") List<Long> answerIds);

    /**
     * Map-based form under the poll id that returns a Ticket wrapper.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_VOTING + "/{pollId}/offer/create")
    Observable<SingleEntityResponseJson<Ticket>> createPollRequest(@Header("Authorization") String token,
                                                                   @Path("pollId") long pollId,
                                                                   @FieldMap Map<String, String> params);

    /**
     * Read-only GET of creation data for the city.
     */
    @GET(API_VERSION_2 + SCOPE_INITIATIVE + "/city/{cityId}/init-create-data")
    Observable<CreateInitiativeDataResponseGson> getCreateInitiativeData(@Header("Authorization") String token, @Path("cityId") long cityId);

    /**
     * The list of map items comes wrapped in ListEntityResponseJson.
     */
    @GET(API_VERSION_2 + SCOPE_ROADS + "/incident/map")
    Observable<ListEntityResponseJson<RoadsMapDataItemGson>> getRoadsMapData(@Header("Authorization") String token);

    /**
     * Detail for one road incident by primitive id.
     */
    @GET(API_VERSION_2 + SCOPE_ROADS + "/incident/{id}")
    Observable<SingleEntityResponseJson<RoadDetailsGson>> getRoadDetails(@Header("Authorization") String token, @Path("id") long id);

    /**
     * Rating history comes wrapped in ListResponse.
     */
    @GET(API_VERSION_2 + SCOPE_USER_RATING + "/history")
    Observable<ListResponse<UserRatingHistoryItemGson>> getUserRatingHistoryList(@Header("Authorization") String token);

    /**
     * Header-only list GET.
     */
    @GET(API_VERSION_2 + SCOPE_USER_RATING + "/list")
    Observable<ListResponse<UserRatingGson>> getUserRatingList(@Header("Authorization") String token);

    /**
     * Summary wrapped in SingleEntityResponseJson.
     */
    @GET(API_VERSION_2 + SCOPE_USER_RATING + "/stat")
    Observable<SingleEntityResponseJson<UserRatingSummary>> getUserRatingSummary(@Header("Authorization") String token);

    /**
     * type is an optional query filter, dropped when null.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/contract/{agreementId}/transactions")
    Observable<ListResponse<HistoryItemGson>> getRentHistory(@Header("Authorization") String token,
                                                             @Path("agreementId") String agreementId,
                                                             @Query("type") String type);

    /**
     * Literal versioned path outside the scope constants. The service name goes in the query.
     */
    @GET("v2/addition-auth/social")
    Observable<AttachSocialAccountResponseGson> getAttachSocialAccountLink(@Header("Authorization") String accessToken,
                                                                           @Query("service") String social);

    /**
     * The free-form question fields come from the map, and the agreement id from the path.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_RENT + "/contract/{agreementId}/question")
    Observable<BaseResponseGson> postRentAgreementQuestion(@Header("Authorization") String token,
                                                           @Path("agreementId") String agreementId,
                                                           @FieldMap Map<String, String> params);

    /**
     * Same map-based form as postRentAgreementQuestion, keyed by a primitive program id.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CITY_PROGRAM + "/{programId}/question")
    Observable<BaseResponseGson> postProgramQuestion(@Header("Authorization") String token,
                                                           @Path("programId") long programId,
                                                           @FieldMap Map<String, String> params);

    /**
     * finReportId is an optional String query value, dropped when null.
     */
    @GET(API_VERSION_2 + SCOPE_RENT + "/contract/{agreementId}/fin-report")
    Observable<SingleEntityResponseJson<FinReportTableGson>> getRentFinReport(@Header("Authorization") String token,
                                                                              @Path("agreementId") String agreementId,
                                                                              @Query("finReportId") String finReportId);

    /**
     * Single program by primitive id.
     */
    @GET(API_VERSION_2 + SCOPE_CITY_PROGRAM + "/{programId}")
    Observable<SingleEntityResponseJson<CityProgram>> getCityProgram(@Header("Authorization") String token,
                                                                     @Path("programId") long programId);

    /**
     * page is primitive and always sent.
     */
    @GET(API_VERSION_2 + SCOPE_CITY_PROGRAM + "/list")
    Observable<ListResponse<CityProgram>> getCityPrograms(@Header("Authorization") String token,
                                                                 @Query("page") int page);

    /**
     * Header-only statistics GET.
     */
    @GET(API_VERSION_2 + SCOPE_CITY_PROGRAM + "/stats")
    Observable<StatisticsResponse> getCityProgramsStatistics(@Header("Authorization") String token);

    /**
     * Same request and model as getModulesConfig.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/{cityId}/config")
    Observable<ModulesConfigResponseGson> getModulesConfigOldRx(@Header("Authorization") String token,
                                                                @Path("cityId")long cityId);

    /**
     * City config keyed by a primitive id in the path.
     */
    @GET(API_VERSION_2 + SCOPE_LOCATIONS + "/{cityId}/config")
    Observable<ModulesConfigResponseGson> getModulesConfig(@Header("Authorization") String token,
                                                       @Path("cityId")long cityId);

    /**
     * Paged category list, with page always sent.
     */
    @GET(API_VERSION_2 + SCOPE_OPEN_DATA + "/category")
    Observable<ListResponse<Category>> getCategories(@Header("Authorization") String token, @Query("page")int page);

    /**
     * Objects of one category; both values are primitives.
     */
    @GET(API_VERSION_2 + SCOPE_OPEN_DATA + "/category/{categoryId}/object")
    Observable<ListResponse<CategoryObject>> getObjects(@Header("Authorization") String token,
                                                     @Path("categoryId")long categoryId,
                                                        @Query("page")int page);

    /**
     * Ratings for one object, nested under its category path.
     */
    @GET(API_VERSION_2 + SCOPE_OPEN_DATA + "/category/{categoryId}/object/{objectId}/assessment")
    Observable<ListResponse<Rating>> getRatings(@Header("Authorization") String token,
                                                      @Path("categoryId")long categoryId,
                                                      @Path("objectId")long objectId,
                                                @Query("page")int page);

    /**
     * Same ListResponse<Rating> shape as getRatings, for a city program.
     */
    @GET(API_VERSION_2 + SCOPE_CITY_PROGRAM + "/{programId}/assessments")
    Observable<ListResponse<Rating>> getProgramRatings(@Header("Authorization") String token,
                                                @Path("programId")long programId,
                                                @Query("page")int page);

    /**
     * The rating is sent as a String, so any number formatting is the caller's job. A null comment
     * is omitted.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_OPEN_DATA + "/category/{categoryId}/object/{objectId}/assessment")
    Observable<SingleEntityResponseJson<Rating>> postRating(@Header("Authorization") String token,
                                                            @Path("categoryId")long categoryId,
                                                            @Path("objectId")long objectId,
                                                            @Field("rating") String rating,
                                                            @Field("comment") String comment);

    /**
     * Program counterpart of postRating with the same two fields.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_CITY_PROGRAM + "/{programId}/assessment")
    Observable<SingleEntityResponseJson<Rating>> postProgramRating(@Header("Authorization") String token,
                                                            @Path("programId")long programId,
                                                            @Field("rating") String rating,
                                                            @Field("comment") String comment);

    /**
     * Single open-data object addressed by its category and object ids.
     */
    @GET(API_VERSION_2 + SCOPE_OPEN_DATA + "/category/{categoryId}/object/{objectId}")
    Observable<SingleEntityResponseJson<CategoryObject>> getObject(@Header("Authorization") String token,
                                                                   @Path("categoryId")long categoryId,
                                                                   @Path("objectId")long objectId);

    /**
     * Profile extras in a single wrapper; deleteDeviceSession returns the updated device list.
     */
    @GET(API_VERSION_2 + SCOPE_PROFILE + "/setting/common")
    Observable<SingleEntityResponseJson<ProfileExtraDataGson>> getProfileExtraData(@Header("Authorization") String token);

    /**
     * The primitive registrationId is always sent. The response carries the device list directly
     * inside the single-entity wrapper.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_PROFILE + "/setting/end-session")
    Observable<SingleEntityResponseJson<List<ProfileExtraDataGson.Device>>> deleteDeviceSession(@Header("Authorization") String token,
                                                                                                @Field("registrationId") long registrationId);

    @POST(API_VERSION_2 + SCOPE_PROFILE + "/notify")
    Observable<BaseResponseGson> saveAttachedSubscriptions(@Header("Authorization") String token,
                                                           @Body SaveAttachedSubscriptionsBodyGson body);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = API_VERSION_2 + SCOPE_PROFILE + "/notify/delete", hasBody = true)
    Observable<ListEntityResponseJson<ProfileExtraDataGson.Notification>> deleteSubscription(@Header("Authorization") String token,
                                                                                             @Field("channelType") String channelType,
                                                                                             @Field("address") String address);

    /**
     * Already-versioned scope with no API_VERSION_2. Sends the code together with the confirmId
     * returned earlier.
     */
    @POST(SCOPE_NOTICE_SYSTEM + "/send-code")
    @FormUrlEncoded
    Observable<BaseResponseGson> confirmEmailSubscription(@Header("Authorization") String token,
                                                                @Field("code") String code,
                                                                @Field("confirmId") String confirmId);

    /**
     * Posts the email to add as a notification channel; the response model is specific to email.
     */
    @POST(SCOPE_NOTICE_SYSTEM + "/add-channel")
    @FormUrlEncoded
    Observable<AttachEmailSubscriptionResponse> attachEmailSubscription(@Header("Authorization") String token,
                                                                        @Field("email") String email);

    /**
     * Map-driven ticket creation, with non-null entries required.
     */
    @POST(API_VERSION_2 + SCOPE_SUPPORT + "/ticket/create")
    @FormUrlEncoded
    Observable<SingleEntityResponseJson<Ticket>> createTicket(@Header("Authorization") String token,
                                                              @FieldMap Map<String, String> params);

    /**
     * Tickets list wrapped in SingleEntityResponseJson; page always sent.
     */
    @GET(API_VERSION_2 + SCOPE_SUPPORT + "/tickets")
    Observable<SingleEntityResponseJson<TicketsResponse>> getSupportTickets(@Header("Authorization") String token,
                                                                            @Query("page")int page);

    /**
     * Ticket.Type items come wrapped in ListEntityResponseJson.
     */
    @GET(API_VERSION_2 + SCOPE_SUPPORT + "/types")
    Observable<ListEntityResponseJson<Ticket.Type>> getSupportTicketTypes(@Header("Authorization") String token);

    /**
     * One ticket by primitive id.
     */
    @GET(API_VERSION_2 + SCOPE_SUPPORT + "/ticket/view/{ticketId}")
    Observable<SingleEntityResponseJson<Ticket>> getSupportTicket(@Header("Authorization") String token,
                                                                  @Path("ticketId") long ticketId);

    /**
     * Adds a message to the ticket from the map and returns the ticket.
     */
    @POST(API_VERSION_2 + SCOPE_SUPPORT + "/ticket/{ticketId}/message")
    @FormUrlEncoded
    Observable<SingleEntityResponseJson<Ticket>> createTicketMessage(@Header("Authorization") String token,
                                                           @Path("ticketId") long ticketId,
                                                           @FieldMap Map<String, String> params);

    /**
     * Root of the honor-roll scope with no suffix.
     */
    @GET(API_VERSION_2 + SCOPE_HONOR_BOARD)
    Observable<ListResponse<BoardGson>> getHonorBoardList(@Header("Authorization") String token);

    /**
     * Residents of one board by id.
     */
    @GET(API_VERSION_2 + SCOPE_HONOR_BOARD + "/{id}/residents")
    Observable<ListResponse<PersonGson>> getHonorPersonList(@Header("Authorization") String token,
                                                            @Path("id") long id);

    /**
     * One resident, addressed by board and person ids.
     */
    @GET(API_VERSION_2 + SCOPE_HONOR_BOARD + "/{boardId}/residents/{personId}")
    Observable<SingleEntityResponseJson<PersonGson>> getHonorPerson(@Header("Authorization") String token,
                                                                    @Path("boardId") long boardId,
                                                                    @Path("personId") long personId);

    /**
     * Digital-twin slides GET with its own response type.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/slides")
    Observable<QuickActionsResponse> getDgTwinQuickActions(@Header("Authorization") String token);

    /**
     * Fully qualified because the imported Category belongs to the open-data models; the simple
     * name would refer to that type.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/categories")
    Observable<SingleEntityResponseJson<List<ru.velvebex.mh.dgtwin.model.Category>>> getDgTwinCategories(@Header("Authorization") String token);

    /**
     * Looks a category up by its URL name in the query; a null name drops the query value.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/category")
    Observable<SingleEntityResponseJson<ru.velvebex.mh.dgtwin.model.Category>> getDgTwinCategory(@Header("Authorization") String token,
                                                               @Query("categoryUrlName") String urlName);

    /**
     * All three lookup values are optional String queries, dropped when null.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/page/item")
    Observable<SingleEntityResponseJson<Passport>> getDgTwinPassport(@Header("Authorization") String token,
                                                               @Query("categoryUrlName") String categoryUrlName,
                                                               @Query("pageUrlName") String pageUrlName,
                                                               @Query("itemId") String itemId);

    /**
     * Paged passports of a page. page is always sent; sortBy and filters are dropped when null.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/page/items")
    Observable<ListResponse<Passport>> getDgTwinPassports(@Header("Authorization") String token,
                                                          @Query("categoryUrlName") String categoryUrlName,
                                                          @Query("pageUrlName") String pageUrlName,
                                                          @Query("page") int page,
                                                          @Query("sortBy") String sortBy,
                                                          @Query("filters") String filters);

    /**
     * Geo objects of one page, narrowed by the optional filters string.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/page/map")
    Observable<SingleEntityResponseJson<GeoObjectsResponse>> getDgTwinPagePassportsGeoObjects(@Header("Authorization") String token,
                                                                                              @Query("categoryUrlName") String categoryUrlName,
                                                                                              @Query("pageUrlName") String pageUrlName,
                                                                                              @Query("filters") String filters);

    /**
     * Category-wide geo objects by URL name.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/category/map")
    Observable<SingleEntityResponseJson<GeoObjectsResponse>> getDgTwinCategoryPassportsGeoObjects(@Header("Authorization") String token,
                                                                                        @Query("categoryUrlName") String categoryUrlName);

    /**
     * Second getDgTwinPassports overload on a different path. Each id is sent as a repeated
     * "ids[]" query value.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/category/items-by-ids")
    Observable<SingleEntityResponseJson<List<Passport>>> getDgTwinPassports(@Header("Authorization") String token,
                                                                            @Query("categoryUrlName") String categoryUrlName,
                                                                            @Query("pageUrlName") String pageUrlName,
                                                                            @Query("ids[]") List<String> ids);

    /**
     * Fully qualified nested Page type of the digital-twin Category.
     */
    @GET(SCOPE_DIGITAL_TWIN + "/page")
    Observable<SingleEntityResponseJson<ru.velvebex.mh.dgtwin.model.Category.Page>> getDgTwinPage(@Header("Authorization") String token,
                                                                      @Query("categoryUrlName") String categoryUrlName,
                                                                      @Query("pageUrlName") String pageUrlName);

    /**
     * Landing header for one city.
     */
    @GET(API_VERSION_2 + SCOPE_INCIDENTS + "/landing/{cityId}")
    Observable<SingleEntityResponseJson<IncidentsHeader>> getIncidentsHeader(@Header("Authorization") String token,
                                                                             @Path("cityId") long cityId);

    /**
     * Optional status and group filters are dropped when null. Each street or house id becomes its
     * own repeated bracketed key, and page is always sent.
     */
    @GET(API_VERSION_2 + SCOPE_INCIDENTS + "/landing/{cityId}/list")
    Observable<SingleEntityResponseJson<ModernIncidentResponse>> getModernIncidents(@Header("Authorization") String token,
                                                                                  @Path("cityId") long cityId,
                                                                                  @Query("status_id") Long statusId,
                                                                                  @Query("group_id") Long groupId,
                                                                                  @Query("streets_ids[]") List<Long> streetIds,
                                                                                  @Query("houses_ids[]") List<Long> houseIds,
                                                                                  @Query("page")int page);

    /**
     * Reuses the claims map model for incident map data.
     */
    @GET(API_VERSION_2 + SCOPE_INCIDENTS + "/map/{cityId}")
    Observable<ClaimMapDataResponseGson> getIncidentMapData(@Header("Authorization") String token,
                                                            @Path("cityId") long cityId);

    /**
     * Already-versioned scope, so no prefix.
     */
    @GET(SCOPE_EXTERNAL_LINKS + "/slides")
    Observable<SingleEntityResponseJson<List<ExternalLinkGson>>> getExternalLinks(@Header("Authorization") String token);

    /**
     * No header: fetched before login to set up the captcha.
     */
    @GET(API_VERSION_2 + SCOPE_AUTH + "/v3/config")
    Observable<CaptchaResponse> getAuthCaptchaConfig();

    /**
     * No Authorization header. The map supplies the login fields, and null entries throw.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/v3/login")
    Observable<LoginResponseGson> requestLoginCode(@FieldMap Map<String, String> params);

    /**
     * No Authorization header is used in this v3 auth flow.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/v3/confirm")
    Observable<ConfirmResponseGson> confirmLoginUser(@Field("firstName") String firstName,
                                                     @Field("lastName") String lastName,
                                                     @Field("hash") String hash);

    /**
     * Requests a new SMS for the flow identified by the hash, without a header.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/v3/send-sms")
    Observable<LoginResponseGson> requestResendCode(@Field("hash") String requestHash);

    /**
     * Sends the code and the flow hash, without a header.
     */
    @FormUrlEncoded
    @POST(API_VERSION_2 + SCOPE_AUTH + "/v3/send-code")
    Observable<ConfirmResponseGson> confirmLoginCode(@Field("code") String code,
                                                     @Field("hash") String hash);

    /**
     * getUserHouses and getUserObjects issue the same GET and parse it into different models.
     */
    @GET(API_VERSION_2 + SCOPE_USER_OBJECTS)
    Observable<HousesResponseGson> getUserHouses(@Header("Authorization") String token);

    /**
     * Same request as getUserHouses.
     */
    @GET(API_VERSION_2 + SCOPE_USER_OBJECTS)
    Observable<UserObjectsGson> getUserObjects(@Header("Authorization") String token);

    /**
     * Same v1 path as subscribeOnHome but with address parts. houseId and point are Strings, and
     * null values are omitted.
     */
    @FormUrlEncoded
    @POST(API_VERSION + SCOPE_USER_OBJECTS)
    Observable<SubscribeOnHomeGson> addHomeWithAddress(@Header("Authorization") String token,
                                                    @Field("city") Long cityId,
                                                    @Field("street") Long streetId,
                                                    @Field("house") String houseId,
                                                    @Field("point") String userSelectedPoint);

    /**
     * Literal "/investment" after the v2 prefix; the main page comes in a single wrapper.
     */
    @GET(API_VERSION_2 + "/investment")
    Observable<SingleEntityResponseJson<InvestmentMainPage>> getInvestmentMainPage(@Header("Authorization") String token);

}
