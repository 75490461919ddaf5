package ru.velvebex.mh.presentation.modules.claimsmodern

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.api.data.toUploadParameters
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.profile.data.Profile

/**
 * Job 36: from the main screen the claims tab lists the seed user's claims from the stand-in, and only theirs.
 * Job 37 (core): a claim sent the way the create screen sends its draft is listed afterwards.
 */
class ClaimsTest : AppTest() {

    /** Taps the claims tab of the main screen's bottom navigation and returns what the screen shows then. */
    private fun openClaimsTab(activity: Activity): String {
        assertEquals(MainActivity::class.java, activity.javaClass)
        val nav = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val titles = (0 until nav.itemsCount).map { nav.getItem(it).getTitle(activity) }
        val tab = titles.indexOfFirst { it.contains("Обращ") || it.contains("сообщ", ignoreCase = true) }
        assertTrue(titles.toString(), tab >= 0)
        nav.setCurrentItem(tab)
        AppHost.settle(3000)
        // The list shows only what fits on the screen: scroll it item by item and gather what each step shows.
        val seen = LinkedHashSet(AppHost.screenText(activity))
        val list = lists(activity.window.decorView).maxByOrNull { it.adapter?.itemCount ?: 0 }
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            list!!.scrollToPosition(i)
            AppHost.settle(300)
            seen += AppHost.screenText(activity)
        }
        return seen.joinToString("\n").also { println(it) }
    }

    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    @Test
    fun claimsTabListsMyClaims() {
        TestApp.signIn()
        val screen = openClaimsTab(TestApp.launch())
        assertTrue(screen, screen.contains("№240501"))
        assertTrue(screen, screen.contains("№240502"))
        assertFalse(screen, screen.contains("№240504"))
    }

    @Test
    fun createdClaimIsListedAfterwards() {
        TestApp.signIn()
        val activity = TestApp.launch()
        val koin = GlobalContext.get()
        val account = koin.get<AccountManager>().currentAccount!!
        val draft = ClaimDraft(
            group = ClaimTypes.Group(1, "Дороги"),
            type = ClaimTypes.Type(11, "Яма на дороге", groupId = 1),
            location = ClaimDraft.Location.Coordinates(44.61, 33.52, "Набережная"),
            message = "Провал асфальта у остановки",
        )
        val profile = Profile(firstName = "Иван", lastName = "Петров")
        val created = runBlocking {
            koin.get<ClaimApi>().createClaim(account.id, draft.toUploadParameters(profile, null, null, true))
        }.request
        println("created ${created.id} №${created.num}")
        val screen = openClaimsTab(activity)
        assertTrue(screen, screen.contains("№${created.num}"))
        assertTrue(screen, screen.contains("№240501"))
    }
}
