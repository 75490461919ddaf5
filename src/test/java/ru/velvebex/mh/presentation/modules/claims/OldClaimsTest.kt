package ru.velvebex.mh.presentation.modules.claims

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.activity.ClaimDetailInfoActivity
import ru.velvebex.mh.presentation.modules.claims.list.view.activity.ClaimsListFilterActivity
import ru.velvebex.mh.presentation.modules.claims.list.view.fragment.ClaimsListFragment
import ru.velvebex.mh.presentation.modules.claims.main.view.ClaimMainActivity
import ru.velvebex.mh.presentation.modules.claims.similar.view.activity.SimilarClaimsActivity

/**
 * The old claim screens, which nothing in the program starts: each starts from its manifest entry.
 * The step-by-step wizard: the home, group and type picked on their screens, similar open claims shown and
 * passed, a description (refused while empty) and a photo from the gallery; the claim is created in the stand-in with
 * the photo uploaded, and the final screen says it was sent.
 * The old details screen shows a claim's status and history; a message written there is added to the
 * history; "Не согласен" on the executor's answer sends the claim back to work; on another claim the answer is
 * accepted with a rating and the claim is done.
 * The old claims list, hosted where the main screen hosts the claims list, filtered on its filter screen.
 */
class OldClaimsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The windows shown (the Activity's, its dialogs' and bottom sheets'), topmost first. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        return (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }.reversed()
    }

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Taps the view showing exactly [text] in the topmost window that has one (dialogs and bottom sheets included). */
    private fun tapView(text: String) {
        val v = roots().firstNotNullOfOrNull { r ->
            views(r).filter { it.isShown && it is TextView && it.text.toString() == text }
                .firstNotNullOfOrNull { t -> generateSequence(t) { it.parent as? View }.firstOrNull { it.isClickable } }
        } ?: throw AssertionError("no view shows $text")
        v.performClick()
        AppHost.settle(1000)
    }

    /** Runs [steps] in the Activity [from] started, with [from] stopped meanwhile and in front again after, as Android would. */
    private fun inChild(from: ActivityController<out Activity>, steps: (ActivityController<out Activity>) -> Unit) {
        AppHost.settle()
        val next = shadowOf(from.get()).nextStartedActivity
        from.pause()
        val child = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        from.stop()
        AppHost.settle(2000)
        steps(child)
        if (!child.get().isFinishing) child.get().onBackPressed()
        AppHost.settle()
        child.pause()
        from.restart().resume()
        child.stop().destroy()
        AppHost.settle(2000)
    }

    /** What [activity] shows, its NestedScrollView (which [TestApp.listed] leaves) swiped through as a user reads it. */
    private fun read(activity: Activity) = TestApp.swiped(activity, views(activity.window.decorView).filterIsInstance<NestedScrollView>().first())

    @Test
    fun wizardCreatesClaim() {
        TestApp.signIn()
        TestApp.launch()
        val main = Robolectric.buildActivity(ClaimMainActivity::class.java, Intent(app, ClaimMainActivity::class.java)).setup()
        val wizard = main.get()
        AppHost.settle(3000)
        // Step 1: the user's home is preset; the problem is picked as a group, then a type of that group.
        assertTrue(TestApp.screen(wizard), TestApp.screen(wizard).contains("г. Новоморск, ул. Морская, д. 12"))
        wizard.findViewById<View>(R.id.txt_type_problem).performClick()
        inChild(main) { groups ->
            val shown = TestApp.screen(groups.get())
            assertTrue(shown, shown.contains("Благоустройство") && !shown.contains("Коммунальные услуги"))
            assertTrue(TestApp.click(groups.get(), "ЖКХ"))
            inChild(groups) { types ->
                assertFalse(TestApp.screen(types.get()).contains("Яма на дороге"))
                assertTrue(TestApp.click(types.get(), "Нет горячей воды"))
            }
        }
        assertTrue(TestApp.screen(wizard).contains("Нет горячей воды"))
        // The house has open claims of that group: they are shown, and the user goes on.
        wizard.findViewById<View>(R.id.btn_next).performClick()
        inChild(main) { similar ->
            assertEquals(SimilarClaimsActivity::class.java, similar.get().javaClass)
            val shown = TestApp.listed(similar.get())
            assertTrue(shown, shown.contains("Похожие сообщения") && shown.contains("№ 240505"))
            val list = similar.get().findViewById<RecyclerView>(R.id.recycler_view)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppHost.settle()
            similar.get().findViewById<View>(R.id.btn_claim).performClick()
        }
        // Step 2: an empty description is refused; then the description and a photo picked in the gallery.
        wizard.findViewById<View>(R.id.btn_next).performClick()
        AppHost.settle()
        assertEquals(app.getString(R.string.validation_error_required),
            wizard.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.float_problem_description).error?.toString())
        wizard.findViewById<EditText>(R.id.etxt_problem_description).setText("Нет горячей воды во всём подъезде")
        wizard.findViewById<RecyclerView>(R.id.rv_attach_photos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.settle()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        tapView(app.getString(R.string.fragment_claim_selected_photo))
        val pick = shadowOf(wizard).nextStartedActivityForResult
        val photo = java.io.File(app.cacheDir, "boiler.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(wizard).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle()
        wizard.findViewById<View>(R.id.btn_next).performClick()
        AppHost.settle(2000)
        // Step 3: the profile's name is filled in; the claim is sent.
        assertTrue(TestApp.screen(wizard), TestApp.screen(wizard).contains("Петров"))
        wizard.findViewById<View>(R.id.btn_claim_create_complete).performClick()
        AppHost.settle(4000)
        assertTrue(TestApp.screen(wizard), TestApp.screen(wizard).contains(app.getString(R.string.fragment_claim_created_success_title)))
        val listed = com.google.gson.JsonParser.parseString(TestApp.backend("v2/request?filter=active")).asJsonObject["requests"].asJsonArray
        val created = listed.map { it.asJsonObject }.single { it["description"].asString == "Нет горячей воды во всём подъезде" }
        assertEquals("Нет горячей воды", created["type"].asString)
        val details = TestApp.backend("v2/request/v1/${created["id"].asLong}")
        assertTrue(details, details.contains("г. Новоморск, ул. Морская, д. 12") && details.contains("\"images\":[\"http"))
    }

    @Test
    fun detailsAnswerAndDisagree() {
        TestApp.signIn()
        TestApp.launch()
        val details = AppHost.follow(Robolectric.buildActivity(ClaimDetailInfoActivity::class.java,
            ClaimDetailInfoActivity.createIntent(app, 505L)).setup().get())
        AppHost.settle(3000)
        val shown = read(details)
        for (t in listOf("Ожидает подтверждения", "Подача горячей воды восстановлена. Подтвердите, пожалуйста, результат.")) {
            assertTrue(shown, shown.contains(t))
        }
        details.findViewById<View>(R.id.btn_send_message).performClick()
        AppHost.settle()
        views(roots().first()).filterIsInstance<EditText>().first().setText("Когда будет вода?")
        views(roots().first()).first { it.id == R.id.btn_send }.performClick()
        AppHost.settle(3000)
        assertTrue(read(details).contains("Когда будет вода?"))
        val list = details.findViewById<RecyclerView>(R.id.rv_history_items)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        views(details.window.decorView).first { it.id == R.id.btn_disagree }.performClick()
        AppHost.settle()
        tapView(app.getString(R.string.fragment_claim_feedback_disagree))
        AppHost.settle(3000)
        val after = read(details)
        assertTrue(after, after.contains("В работе") && !after.contains("Ожидает подтверждения"))
        // Another claim's answer is accepted with a rating: the claim is done.
        val other = AppHost.follow(Robolectric.buildActivity(ClaimDetailInfoActivity::class.java,
            ClaimDetailInfoActivity.createIntent(app, 502L)).setup().get())
        AppHost.settle(3000)
        other.findViewById<RecyclerView>(R.id.rv_history_items).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        AppHost.settle()
        views(other.window.decorView).first { it.id == R.id.btn_approve }.performClick()
        AppHost.settle()
        views(roots().first()).filterIsInstance<android.widget.RatingBar>().first().rating = 4f
        views(roots().first()).filterIsInstance<EditText>().first().setText("Спасибо, не течёт")
        views(roots().first()).first { it.id == R.id.btn_estimate }.performClick()
        AppHost.settle(3000)
        val done = read(other)
        assertTrue(done, done.contains("Выполнено") && done.contains("Спасибо, не течёт"))
    }

    @Test
    fun detailsAreKeptThroughSavedState() {
        TestApp.signIn()
        TestApp.launch()
        val first = Robolectric.buildActivity(ClaimDetailInfoActivity::class.java, ClaimDetailInfoActivity.createIntent(app, 505L)).setup()
        AppHost.settle(3000)
        // The history's updates carry no changes; the saved state is written to a parcel and read back, as Android does.
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved)
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = app.classLoader }
        val again = Robolectric.buildActivity(ClaimDetailInfoActivity::class.java, ClaimDetailInfoActivity.createIntent(app, 505L)).setup(restored)
        AppHost.settle(3000)
        val shown = read(again.get())
        assertTrue(shown, shown.contains("№ 240505") && shown.contains("Нет горячей воды в квартире с понедельника."))
    }

    @Test
    fun listFilteredOnItsFilterScreen() {
        TestApp.signIn()
        val main = TestApp.launch() as FragmentActivity
        // Hosted as the main screen hosts its claims list (MainRouter.showMyClaimsScreen).
        main.supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment, ClaimsListFragment.newInstance(null, ClaimsListFilter.ALL)).commitNow()
        AppHost.settle(3000)
        val all = TestApp.listed(main)
        assertTrue(all, all.contains("№ 240501") && all.contains("№ 240503"))
        main.findViewById<View>(R.id.filter).performClick()
        AppHost.settle()
        val request = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(ClaimsListFilterActivity::class.java, request.intent).setup().get()
        assertTrue(TestApp.click(filter, app.getString(R.string.my_claims_filter_archive)))
        assertTrue(filter.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        AppHost.settle(3000)
        val archive = TestApp.listed(main)
        assertTrue(archive, archive.contains("№ 240503") && !archive.contains("№ 240501"))
    }
}
