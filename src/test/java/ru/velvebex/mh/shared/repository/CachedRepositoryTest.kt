package ru.velvebex.mh.shared.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.article.ArticleModuleName
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.repository.attribute.NextPageQuery
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * The repository rules the list screens rest on, over the running app's account database and the stand-in:
 * a remote page names the query of the next one; a query with [Cached] is answered from the database, page by page;
 * a like through the registry updates the cached item in place.
 */
class CachedRepositoryTest : AppTest() {

    @Test
    fun pagesAreCachedPerQueryAndMutatedInPlace() = runBlocking {
        TestApp.signIn()
        TestApp.launch()
        val account = GlobalContext.get().get<AccountManager>().currentAccount!!
        val registry = account.scope.get<RepositoryRegistry>(named(ArticleModuleName)) as ArticleRepositoryRegistry
        val news = registry.city
        val first = listOf(CityId(1), Count(2))

        val page1 = news.query(first)
        val next = page1.attributes.filterIsInstance<NextPageQuery>().single().query
        val page2 = news.query(next)
        assertEquals(2, page1.items.size)
        assertTrue(page2.items.isNotEmpty())
        assertTrue(page2.items.all { old -> page1.items.all { old.date < it.date } })

        // A like sent past the repository changes the server's copy only: the cached page still shows the old one.
        val liked = page1.items.first()
        registry.api.likeCityNewsArticle(account.id, liked.id)
        assertEquals(page1.items, news.query(first + Cached).items)
        assertEquals(page2.items, news.query(next + Cached).items)
        val remote = news.query(first).items.first()
        assertNotEquals(liked.isFavorite, remote.isFavorite)

        // Through the registry the cached item follows the server's answer.
        registry.toggleLike(remote)
        val cached = news.query(first + Cached).items.first()
        assertEquals(liked.isFavorite, cached.isFavorite)
        assertEquals(liked.favoriteCount, cached.favoriteCount)
    }
}
