/*
 * Builds the article feature's Koin module. It holds one ArticleApi made from the injected
 * Ktorfit, a named ModuleDescriptor that lists the article list and details screens, and a
 * registry created inside each Account scope. For each account, five remote repositories share the
 * same Account and ArticleApi. Each one is wrapped in a DatabaseCachedRepository whose tables come
 * from the "account_db" database, and the five cached repositories are handed to
 * ArticleRepositoryRegistry. The registry can only be resolved inside an Account scope, where
 * Ktorfit, a Json instance and the "account_db"-qualified Database and query tables must also be
 * available.
 */
package ru.velvebex.mh.shared.module.article

import de.jensklingenberg.ktorfit.Ktorfit

import kotlin.time.Duration.Companion.days

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.api.createArticleApi
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.module.article.navigation.ArticleDetailsScreen
import ru.velvebex.mh.shared.module.article.navigation.ArticleListScreen
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.article.repository.RemoteAdministrationArticleContentRepository
import ru.velvebex.mh.shared.module.article.repository.RemoteAdministrationArticleRepository
import ru.velvebex.mh.shared.module.article.repository.RemoteCityNewsArticleCategoryRepository
import ru.velvebex.mh.shared.module.article.repository.RemoteCityNewsArticleContentRepository
import ru.velvebex.mh.shared.module.article.repository.RemoteCityNewsArticleRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * The same name qualifies both the ModuleDescriptor and the RepositoryRegistry below. Each lookup
 * must pair this name with the matching type.
 */
val ArticleModuleName = "Article"

fun ArticleModule(): Module = module {

    // Declared outside the account scope, so one ArticleApi instance is shared by every account.
    single<ArticleApi> { get<Ktorfit>().createArticleApi() }

    // Lists the screen classes this module contributes. It is looked up by type plus the
    // ArticleModuleName qualifier.
    single(named(ArticleModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                ArticleListScreen::class,
                ArticleDetailsScreen::class,
            ),
        )
    }

    // Definitions in this block exist only inside a scope tied to Account, so each account scope
    // builds its own instances.
    scope<Account> {

        // Created once per Account scope. Every account gets its own repositories and cache
        // tables, resolved against that scope's "account_db" definitions.
        scoped<RepositoryRegistry>(named(ArticleModuleName)) {
            val account = get<Account>()
            val api = get<ArticleApi>()

            // The table is named after the item class's simple name, and checkNotNull throws if
            // the class has none. The retention time of 14 days works out to 14 × 24 × 3600 × 1000
            // = 1,209,600,000 ms.
            val administrationArticleRepository = RemoteAdministrationArticleRepository(account = account, api = api).let {
                DatabaseCachedRepository(
                    remote = it,
                    itemsTable = ItemsTable(
                        name = checkNotNull(AdministrationArticle::class.simpleName),
                        database = get<Database>(named("account_db")),
                        json = get(),
                        serializer = AdministrationArticle.serializer(),
                    ),
                    queryTable = get(named("account_db")),
                    queryItemsTable = get(named("account_db")),
                    retainTimeInMillis = 14.days.inWholeMilliseconds,
                )
            }

            // Same wrapping as above but with its own table name and serializer. Each item type
            // keeps its rows apart within the same account database.
            val administrationArticleContentRepository = RemoteAdministrationArticleContentRepository(account = account, api = api).let {
                DatabaseCachedRepository(
                    remote = it,
                    itemsTable = ItemsTable(
                        name = checkNotNull(AdministrationArticleContent::class.simpleName),
                        database = get<Database>(named("account_db")),
                        json = get(),
                        serializer = AdministrationArticleContent.serializer(),
                    ),
                    queryTable = get(named("account_db")),
                    queryItemsTable = get(named("account_db")),
                    retainTimeInMillis = 14.days.inWholeMilliseconds,
                )
            }

            // City news articles also keep the 14-day retention and have their own table named
            // after CityNewsArticle.
            val cityNewsArticleRepository = RemoteCityNewsArticleRepository(account = account, api = api).let {
                DatabaseCachedRepository(
                    remote = it,
                    itemsTable = ItemsTable(
                        name = checkNotNull(CityNewsArticle::class.simpleName),
                        database = get<Database>(named("account_db")),
                        json = get(),
                        serializer = CityNewsArticle.serializer(),
                    ),
                    queryTable = get(named("account_db")),
                    queryItemsTable = get(named("account_db")),
                    retainTimeInMillis = 14.days.inWholeMilliseconds,
                )
            }

            // Unlike the other four, this repository passes 0 as its retention time. It also names
            // the table's item type explicitly as CityNewsArticle.Category.
            val cityNewsArticleCategoryRepository = RemoteCityNewsArticleCategoryRepository(account = account, api = api).let {
                DatabaseCachedRepository(
                    remote = it,
                    itemsTable = ItemsTable<CityNewsArticle.Category>(
                        name = checkNotNull(CityNewsArticle.Category::class.simpleName),
                        database = get<Database>(named("account_db")),
                        json = get(),
                        serializer = CityNewsArticle.Category.serializer(),
                    ),
                    queryTable = get(named("account_db")),
                    queryItemsTable = get(named("account_db")),
                    retainTimeInMillis = 0,
                )
            }

            // The last cached repository, again with 14-day retention and a table named after
            // CityNewsArticleContent.
            val cityNewsArticleContentRepository = RemoteCityNewsArticleContentRepository(account = account, api = api).let {
                DatabaseCachedRepository(
                    remote = it,
                    itemsTable = ItemsTable(
                        name = checkNotNull(CityNewsArticleContent::class.simpleName),
                        database = get<Database>(named("account_db")),
                        json = get(),
                        serializer = CityNewsArticleContent.serializer(),
                    ),
                    queryTable = get(named("account_db")),
                    queryItemsTable = get(named("account_db")),
                    retainTimeInMillis = 14.days.inWholeMilliseconds,
                )
            }

            // The registry receives the raw ArticleApi alongside the five cached repositories. The
            // cached repositories go in under their own parameter names, so swapping two would mix
            // up item types and tables.
            ArticleRepositoryRegistry(
                account = account,
                api = api,
                administration = administrationArticleRepository,
                administrationContent = administrationArticleContentRepository,
                city = cityNewsArticleRepository,
                cityCategory = cityNewsArticleCategoryRepository,
                cityContent = cityNewsArticleContentRepository,
            )
        }
    }
}
