/*
 * Builds the Koin module that wires the app's shared networking, serialization and global storage,
 * plus per-account repositories. One Json instance serves both HTTP content negotiation and the
 * query table, so polymorphic Parameter and Attribute types decode the same way everywhere.
 * Requests flow from CoreApi through Ktorfit into the HttpClient, whose send interceptor rewrites
 * the URL and authorizes each request. A response validator turns any status other than 200 into
 * an ApiException. Inside an Account scope, remote counters are cached in account-qualified tables
 * and exposed through registries that MainRepositoryRegistry collects.
 */
@file:JvmName("CoreModuleKt")

package ru.velvebex.mh.shared.module.core

import io.ktor.http.takeFrom
import ru.velvebex.mh.core.network.backendUrl
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration.Companion.hours
import kotlinx.io.files.FileSystem
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.files.FileManager
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.article.repository.AdministrationArticleFeedType
import ru.velvebex.mh.shared.module.article.repository.parameter.CategoryId
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.repository.parameter.Search
import ru.velvebex.mh.shared.module.claim.repository.ClaimFilters
import ru.velvebex.mh.shared.module.claim.repository.ClaimsExtra
import ru.velvebex.mh.shared.module.core.api.CoreApi
import ru.velvebex.mh.shared.module.core.api.createCoreApi
import ru.velvebex.mh.shared.module.core.data.NotificationCounter
import ru.velvebex.mh.shared.module.core.navigation.GeoJsonMapScreen
import ru.velvebex.mh.shared.module.core.repository.CoreRepositoryRegistry
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.module.core.repository.RemoteCountersRepository
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.buildPassportElement
import ru.velvebex.mh.shared.repository.Attribute
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.attribute.NextPageQuery
import ru.velvebex.mh.shared.repository.attribute.NotificationCount
import ru.velvebex.mh.shared.repository.attribute.PageCount
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.FromDate
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.repository.parameter.StringIds
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.api.ApiException
import ru.velvebex.mh.shared.api.data.ApiError

private val CoreModuleName = "Core"

/**
 * Exposes the private name so other code can build the same named() qualifier that keys this
 * module's descriptor and registry.
 */
fun getCoreModuleName() = CoreModuleName

fun CoreModule() = module {
    // Unknown keys are ignored, so extra server fields don't fail decoding.
    single<Json> {
        Json {
            isLenient = true
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // Only the subtypes listed here can be encoded or decoded as a polymorphic
                // Parameter; a new subtype must be added or serializing it fails at runtime.
                polymorphic(Parameter::class) {
                    subclass(CityId::class, CityId.serializer())
                    subclass(LongIds::class, LongIds.serializer())
                    subclass(StringIds::class, StringIds.serializer())
                    subclass(Page::class, Page.serializer())
                    subclass(Count::class, Count.serializer())
                    subclass(FromDate::class, FromDate.serializer())
                    subclass(
                        AdministrationArticleFeedType::class,
                        AdministrationArticleFeedType.serializer()
                    )
                    subclass(CategoryId::class, CategoryId.serializer())
                    subclass(Search::class, Search.serializer())
                    subclass(ClaimFilters::class, ClaimFilters.serializer())
                }

                // The same registration rule applies to Attribute subtypes.
                polymorphic(Attribute::class) {
                    subclass(NextPageQuery::class, NextPageQuery.serializer())
                    subclass(NotificationCount::class, NotificationCount.serializer())
                    subclass(PageCount::class, PageCount.serializer())
                    subclass(TotalItemsCount::class, TotalItemsCount.serializer())
                    subclass(ClaimsExtra::class, ClaimsExtra.serializer())
                }

                buildPassportElement()
            }
        }
    }
    // The authorizer and config are resolved once, when the client singleton is created, and
    // captured by the plugins and interceptor below.
    single<HttpClient> {
        val authorizer: RequestAuthorizer = get()
        val config: BuildConfig = get()
        HttpClient {
            install(ContentNegotiation) {
                json(get<Json>())
            }
            install(UserAgent) {
                agent = config.userAgent
            }
            install(HttpTimeout) {
                socketTimeoutMillis = 30_000
            }
            // For a 404, the body is decoded as ApiError and rethrown with status value 404.
            // Statuses such as 201 or 204 are also treated as errors here. If the body isn't valid
            // ApiError JSON, the decoding exception propagates instead of ApiException.
            HttpResponseValidator {
                // Any status other than 200 carries an ApiError body
                validateResponse { response ->
                    if (response.status != HttpStatusCode.OK) {
                        val error = response.body<ApiError>()
                        throw ApiException(response.request, response.status.value, error)
                    }
                }
            }
        }
            .apply {
                // The interceptor runs on every send. The URL is rewritten first, so authorization
                // and the log line both see the final address.
                plugin(HttpSend).intercept { request ->
                    request.url.takeFrom(backendUrl(request.url.buildString()))
                    authorizer.authorizeIfNeeded(request)
                    println("${request.method} ${request.url}")
                    execute(request)
                }
            }
    }
    // The base URL comes from BuildConfig, but every request Ktorfit builds still passes through
    // the HttpClient interceptor that rewrites its URL.
    single<Ktorfit> {
        val config: BuildConfig = get()
        Ktorfit.Builder()
            .baseUrl(config.apiBaseUrl)
            .httpClient(get<HttpClient>())
            .converterFactories()
            .build()
    }
    single<FileSystem> {
        SystemFileSystem
    }
    // accountId = null marks the one database shared across accounts. Its query tables below are
    // qualified with the same global_db name.
    single<Database>(named("global_db")) {
        Database.create(get<FileManager>(), accountId = null)
    }
    // QueryTable takes the shared Json so it can store polymorphic parameters and attributes.
    single<QueryTable>(named("global_db")) {
        QueryTable(
            "Query",
            get<Database>(named("global_db")),
            get<Json>()
        )
    }
    single<QueryItemsTable>(named("global_db")) {
        QueryItemsTable(
            "QueryItems",
            get<Database>(named("global_db"))
        )
    }
    single<CoreApi> {
        get<Ktorfit>().createCoreApi()
    }
    // Keyed by the module name so it can be looked up alongside other feature modules'
    // descriptors.
    single<ModuleDescriptor>(named(CoreModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                GeoJsonMapScreen::class
            )
        )
    }
    // Definitions in this block exist once per Account scope and read the account's own database
    // and tables, not the global ones.
    scope<Account> {
        scoped<RepositoryRegistry>(named(CoreModuleName)) {
            // 1 hour gives 3,600,000 ms.
            val refreshIntervalMillis: Long = 1.hours.inWholeMilliseconds
            // Counters are fetched by RemoteCountersRepository for this account and cached in the
            // NotificationCounter items table plus the account's query tables.
            CoreRepositoryRegistry(
                DatabaseCachedRepository(
                    RemoteCountersRepository(
                        get<Account>(),
                        get<CoreApi>()
                    ),
                    ItemsTable(
                        checkNotNull(NotificationCounter::class.simpleName),
                        get<Database>(named("account_db")),
                        get<Json>(),
                        NotificationCounter.serializer()
                    ),
                    get<QueryTable>(named("account_db")),
                    get<QueryItemsTable>(named("account_db")),
                    refreshIntervalMillis
                )
            )
        }
        // Collects every RepositoryRegistry definition that Koin can resolve here, including the
        // Core one above.
        scoped<MainRepositoryRegistry> {
            MainRepositoryRegistry(
                registries = getAll<RepositoryRegistry>()
            )
        }
    }
}
