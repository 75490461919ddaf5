/*
 * Drives the profile screen end to end under Robolectric, checking both what the screen shows and
 * what the backend then holds. Each test signs in, opens the settings deep link and acts through
 * Views, dialogs and Compose semantics nodes. It then reads the stored state over HTTP with the
 * seed user's token, bypassing the app. The helpers `all`, `tap`, `tapIn` and `input` share
 * `list`: they scroll the largest RecyclerView one position at a time and settle the looper before
 * each look, so rows that are off screen get bound and found. The tests run in name order, so
 * test7's account deletion happens after all the others.
 */
package ru.velvebex.mh.presentation.modules.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.auth.social.view.SocialAuthActivity
import ru.velvebex.mh.presentation.modules.profile.view.ProfileInputView
import ru.velvebex.mh.presentation.modules.profile.view.ProfileSocialView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The profile reached by the deep link /settings (ProfileFragment): name and statistics shown, personal data
 * edited and stored, a bad name refused; avatar picked, cropped, uploaded, then removed; password changed, a
 * wrong old password refused; device sessions listed and one ended; e-mail channel added with a code, a
 * wrong code refused, the Telegram bot screen; identity confirmed through ESIA; account deleted with a code,
 * a wrong code refused.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stand-in lives as long as the JVM: the account is deleted last
class ProfileTest : AppTest() {

    /**
     * Signs in first so the deep link is launched with a session; the 2000 ms settle gives the
     * profile's loads time to draw before any lookup.
     */
    private fun openProfile(): Activity {
        TestApp.signIn()
        return TestApp.launch("https://city.example/settings").also { AppHost.settle(2000) }
    }

    /**
     * Treats the RecyclerView whose adapter has the most items as the profile's list; a list with
     * no adapter counts as 0, and null comes back when the window holds no RecyclerView.
     */
    private fun list(activity: Activity): RecyclerView? {
        // Depth-first walk that adds the view itself, then the RecyclerViews among its
        // descendants, so nested lists are candidates too.
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        return lists(activity.window.decorView).maxByOrNull { it.adapter?.itemCount ?: 0 }
    }

    /** What the whole list shows, scrolled item by item. */
    private fun all(activity: Activity): String {
        // Starts from what is on screen now; the LinkedHashSet keeps first-seen order and drops
        // lines repeated across scroll positions, so a header visible at positions 0 and 1 appears
        // once.
        val seen = LinkedHashSet(AppHost.screenText(activity))
        val list = list(activity)
        // With no list the count falls back to 0, the loop never runs and only the first screen's
        // text is returned, so the `!!` is reached only when a list exists.
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            list!!.scrollToPosition(i)
            AppHost.settle(150)
            seen += AppHost.screenText(activity)
        }
        return seen.joinToString("\n")
    }

    /**
     * Lazily yields the view, then every descendant in tree order; callers filter it and stop at
     * the first match.
     */
    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Scrolls the list from its top until a view shows exactly [text] (else a Compose node shows it) and taps it. */
    private fun tap(activity: Activity, text: String, button: Boolean = false): Boolean {
        val list = list(activity)
        // Starting at -1 gives at least one pass even when there is no list or it is empty. With 3
        // items the positions tried are 0, 0, 1, 2, because maxOf maps -1 to 0.
        for (i in -1 until (list?.adapter?.itemCount ?: 0)) {
            list?.scrollToPosition(maxOf(i, 0))
            AppHost.settle(150)
            // Matches only views that AppHost.seen accepts and whose text equals [text] exactly;
            // with button set, the TextView itself must be a Button.
            val view = views(activity.window.decorView).filter { AppHost.seen(it) }
                .firstOrNull { (it as? TextView)?.text?.toString() == text && (!button || it is Button) }
            // Climbs from the text to the nearest clickable view, itself included, so a row whose
            // click handler sits on its container is still tapped.
            val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            // A disabled target is not clicked; the search moves on to the next position instead.
            if (target != null && target.isEnabled) {
                target.performClick()
                AppHost.settle()
                return true
            }
            // When no View matches, the Compose lookup in TestApp.click is tried at this position,
            // but only if a plain Button is not required.
            if (!button && TestApp.click(activity, text)) return true
        }
        return false
    }

    /** Taps the Compose node showing [text] inside the Compose view that also shows [row]. */
    private fun tapIn(activity: Activity, row: String, text: String): Boolean {
        // Depth-first walk over a semantics node and all its children.
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val list = list(activity)!!
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppHost.settle(150)
            // Picks the first shown Compose root holding a node with [row] among its texts, and
            // skips the position when none does. Because of this, a label that appears in several
            // rows, such as "Добавить", is tapped in the row named by [row].
            val root = views(activity.window.decorView).filter { AppHost.seen(it) }.filterIsInstance<ViewRootForTest>()
                .map { it.semanticsOwner.unmergedRootSemanticsNode }
                .firstOrNull { r -> nodes(r).any { row in texts(it) } } ?: continue
            // [text] must equal one of the node's texts, and the node must pass AppHost.seen.
            val node = nodes(root).firstOrNull { AppHost.seen(it) && text in texts(it) } ?: continue
            // A failed click ends the search with false rather than trying later positions.
            if (!TestApp.clickNode(node)) return false
            AppHost.settle()
            return true
        }
        return false
    }

    /** The profile's input titled [label] (scrolled into view). */
    private fun input(activity: Activity, label: String): EditText {
        // Returns the first shown ProfileInputView, in depth-first order, whose title equals
        // [label] exactly.
        fun find(v: View): ProfileInputView? = (v as? ProfileInputView)?.takeIf { it.isShown && it.titleView.text == label }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = list(activity)!!
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppHost.settle(150)
            find(activity.window.decorView)?.let { return it.editView }
        }
        // Fails the test at the lookup when no scroll position shows the input.
        throw AssertionError("no input $label")
    }

    /** Taps what shows [text] in the dialog shown last. */
    private fun tapInDialog(text: String) {
        fun views(v: View): Sequence<View> = sequenceOf(v) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        // Looks only in the window of the dialog Robolectric recorded last; first() throws when no
        // seen TextView there has exactly [text].
        val view = views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { AppHost.seen(it) && (it as? TextView)?.text?.toString() == text }
        // The click goes to the nearest ancestor that is both clickable and enabled, starting with
        // the text view itself.
        generateSequence(view) { it.parent as? View }.first { it.isClickable && it.isEnabled }.performClick()
        AppHost.settle()
    }

    /** Types into the Compose text field the screen shows (the way SemanticsActions.SetText does). */
    private fun typeCompose(activity: Activity, text: String) {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        fun views(v: View): Sequence<View> = sequenceOf(v) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        // Takes the first node with SetText across all Compose roots in tree order. SetText
        // replaces the field's whole text, which is why a later call overwrites a wrongly typed
        // code.
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle(300)
    }

    /** The stand-in's answer to GET [path] of the legacy API host for the seed user (its own state). */
    private fun stand(path: String): String {
        // The base comes from the mh.backend system property, followed by the host segment and
        // [path], so the answer reflects stored state rather than what the app cached.
        val c = URL(System.getProperty("mh.backend") + "/api.homeservice.example/" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + TestApp.SEED_TOKEN)
        // Status 400 and above reads the error stream, so an error body comes back as text instead
        // of throwing; callers only search the result for substrings.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Taps [view] where it is on the screen, as a finger does (the touch goes to what lies on top there). */
    private fun touch(activity: Activity, view: View) {
        // The tap point is the view's centre in window coordinates: a 200×50 view at (100, 400) is
        // tapped at (200, 425).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share one timestamp and go to the decor view, so the window's own hit
            // testing picks the receiver.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        AppHost.settle()
    }

    @Test
    fun test1_profileShowsMyDataAndStoresEditedPersonalData() {
        val activity = openProfile()
        val screen = all(activity)
        for (text in listOf("Иван Петров", "Статистика", "Обращений", "Вопросов в поддержку", "С нами с")) {
            assertTrue(screen, screen.contains(text))
        }
        assertTrue(tap(activity, "Личные данные"))
        assertEquals("Иван", input(activity, "Имя").text.toString())
        // a name with a digit is refused on the screen and not sent
        input(activity, "Имя").setText("Пётр2")
        // The input is rejected on screen, so the tap must not reach the backend.
        assertTrue(tap(activity, "Сохранить"))
        assertTrue(all(activity).contains("Не используйте цифры"))
        // The backend still holds the first name, which shows the refused save was never sent.
        assertTrue(stand("v1/users/profile/settings").contains("\"firstName\":\"Иван\""))

        input(activity, "Имя").setText("Пётр")
        assertTrue(tap(activity, "Женский"))
        assertTrue(tap(activity, "Сохранить"))
        AppHost.settle(2000)
        // The toast is the app's confirmation that the save succeeded.
        assertEquals("Настройки профиля обновлены", ShadowToast.getTextOfLatestToast())
        val stored = stand("v1/users/profile/settings")
        assertTrue(stored, stored.contains("\"firstName\":\"Пётр\"") && stored.contains("\"sex\":2"))
        // the header shows the stored name again
        assertTrue(all(activity).contains("Пётр Петров"))
    }

    @Test
    fun test2_avatarIsUploadedAndRemoved() {
        val activity = openProfile()
        // Writes a 300×300 solid blue JPEG at quality 90 into the app cache, so the picked Uri
        // points to a real image the cropper can load.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        assertTrue(tap(activity, "Изменить"))
        tapInDialog("Выбрать из галереи")
        // No gallery runs, so the picker request is taken from the started-for-result queue and
        // answered by hand with the file's Uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle()
        // the cropper opens on the picked image; the user crops
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        // The cropper is built from the very intent the profile sent, and its result code and
        // intent are then fed back to the profile.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        assertTrue(TestApp.click(crop, "OK"))
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppHost.settle(3000)
        assertEquals("Фото обновлено", ShadowToast.getTextOfLatestToast())
        // Reads the avatar URL from the backend's profile JSON; null means no avatar was stored.
        val avatar = Regex("\"avatar\":\"([^\"]+)\"").find(stand("v2/users/profile"))?.groupValues?.get(1)
        assertTrue(avatar != null)

        assertTrue(tap(activity, "Изменить"))
        tapInDialog("Удалить фото")
        AppHost.settle(2000)
        // After removal, the earlier URL must no longer appear anywhere in the profile answer.
        assertFalse(stand("v2/users/profile").contains(avatar!!))
    }

    @Test
    fun test3_passwordIsChangedAndAWrongOldOneRefused() {
        val activity = openProfile()
        assertTrue(tap(activity, "Сменить пароль"))
        // Wrong old password first; the new and confirm fields match, so only the old one is at
        // fault.
        input(activity, "Старый пароль").setText("9999")
        input(activity, "Новый пароль").setText("5678")
        input(activity, "Подтвердите новый пароль").setText("5678")
        // With button set, the screen's title of the same text is skipped and only the Button is
        // tapped.
        assertTrue(tap(activity, "Сменить пароль", button = true))
        AppHost.settle(2000)
        // The refusal comes as an AlertDialog carrying the server's message, and the null toast
        // shows no success was reported.
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(error.isShowing)
        assertEquals("Неверный текущий пароль", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        error.dismiss()

        // Only the old password is retyped; the new and confirm fields keep their earlier text.
        input(activity, "Старый пароль").setText("1234")
        assertTrue(tap(activity, "Сменить пароль", button = true))
        AppHost.settle(2000)
        assertEquals("Пароль обновлён", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun test4_deviceSessionIsEnded() {
        val activity = openProfile()
        val before = all(activity)
        assertTrue(before, before.contains("Pixel 7") && before.contains("iPad"))
        // tap hits the first "Завершить" found from the top, so the confirmation is for the first
        // device listed.
        assertTrue(tap(activity, "Завершить"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog title names the device whose session is about to end.
        assertTrue(AppHost.screenText(activity).toString(), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text == "Завершить сеанс для Pixel 7?")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(2000)
        val after = all(activity)
        assertFalse(after, after.contains("Pixel 7"))
        assertTrue(after, after.contains("iPad"))
        // The backend's common settings must no longer list the ended device.
        assertFalse(stand("v2/profile/setting/common").contains("Pixel 7"))
    }

    @Test
    fun test5_emailChannelIsAddedWithACodeAndTelegramBotShown() {
        val activity = openProfile()
        // The step labels name which action failed when an assertion trips.
        assertTrue("step1", tapIn(activity, "E-mail", "Добавить"))
        val attach = TestApp.follow(activity)
        // the empty field is laid out before anything is typed, so a tap on it shows its caret
        val field = views(attach.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.SetText in it.config }
        assertTrue("empty field", field.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(mutableListOf()))
        typeCompose(attach, "ivan.work@example.ru")
        assertTrue("step2", TestApp.click(attach, "Отправить код"))
        AppHost.settle(2000)
        // The wrong code goes into the same field through SetText, replacing the address typed
        // before.
        typeCompose(attach, "0000")
        assertTrue("step3", TestApp.click(attach, "Подтвердить"))
        AppHost.settle(2000)
        // the error shows under the code field: the user scrolls the form down to it
        views(attach.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        AppHost.settle(300)
        assertTrue(TestApp.screen(attach), TestApp.screen(attach).contains("Неверный код"))
        // A refused code must leave the address unstored.
        assertFalse(stand("v2/profile/setting/common").contains("ivan.work@example.ru"))
        typeCompose(attach, "1234")
        assertTrue("step4", TestApp.click(attach, "Подтвердить"))
        AppHost.settle(2000)
        assertTrue(TestApp.screen(attach), TestApp.screen(attach).contains("На адрес ivan.work@example.ru"))
        assertTrue("step5", TestApp.click(attach, "OK"))
        // OK closes the attach screen.
        assertTrue("step6", attach.isFinishing)
        // the profile opened again lists the new address
        val again = TestApp.launch("https://city.example/settings").also { AppHost.settle(2000) }
        assertTrue(all(again).contains("ivan.work@example.ru"))

        // Telegram: the bot's screen with the steps and the button that opens the bot
        assertTrue("step7", tapIn(again, "Telegram", "Добавить"))
        val telegram = TestApp.screen(again)
        assertTrue(telegram, telegram.contains("novomorsk_city_bot"))
        // With button set, text of the same wording on the bot screen is not tapped by mistake.
        assertTrue("step8", tap(again, "Подключить", button = true))
        // The started intent's data is the bot's address.
        assertEquals("https://messenger.example/novomorsk_city_bot", shadowOf(again).nextStartedActivity?.dataString)
    }

    @Test
    fun test6_identityIsConfirmedThroughEsia() {
        val activity = openProfile()
        // Scrolls position by position until a shown ProfileSocialView mentions the portal;
        // firstNotNullOf throws when no position shows one.
        val row = (0 until list(activity)!!.adapter!!.itemCount).firstNotNullOf { i ->
            list(activity)!!.scrollToPosition(i)
            AppHost.settle(150)
            views(activity.window.decorView).filterIsInstance<ProfileSocialView>()
                .firstOrNull { it.isShown && it.textView.text.contains("портал Госуслуг") }
        }
        // Tapped through a touch at the text's centre, so the event reaches whatever lies on top
        // there.
        touch(activity, row.textView)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SocialAuthActivity::class.java.name, request.intent.component?.className)
        assertEquals(request.intent, shadowOf(activity).nextStartedActivity) // started here, by hand
        val auth = Robolectric.buildActivity(SocialAuthActivity::class.java, request.intent).setup().get()
        AppHost.settle(2000)
        // the stand-in's sign-in page ends as the real provider chain does: a redirect to the app's scheme
        val web = views(auth.window.decorView).filterIsInstance<WebView>().first()
        // Fetches the page the WebView last loaded with redirects off, so the Location header can
        // be read and handed to the client as the next URL.
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, page.getHeaderField("Location"))
        AppHost.settle(2000)
        assertTrue(auth.isFinishing)
        // The sign-in activity's result is delivered to the profile's pending request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        AppHost.settle(2000)
        // The backend now marks the profile as confirmed.
        assertTrue(stand("v2/users/profile").contains("\"isEsia\":true"))
        // the profile shows the confirmation (opened again: the app's singletons outlive a test in this JVM)
        val screen = all(TestApp.launch("https://city.example/settings").also { AppHost.settle(2000) })
        assertTrue(screen, screen.contains("через портал Госуслуг") && screen.contains("Ваш профиль подтверждён"))
    }

    @Test
    fun test7_accountIsDeletedWithACode() {
        val activity = openProfile()
        assertTrue(tap(activity, "Удалить профиль", button = true))
        // The delete screen uses plain Views, so its code field and button are found by id on the
        // activity.
        val code = activity.findViewById<EditText>(R.id.text_input)
        val delete = activity.findViewById<View>(R.id.delete_button)
        code.setText("0000")
        delete.performClick()
        AppHost.settle(2000)
        // A wrong code shows a dialog, and the profile still answers with status ok.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(stand("v2/users/profile").contains("\"status\":\"ok\""))
        ShadowDialog.getLatestDialog().dismiss()

        code.setText("1234")
        delete.performClick()
        AppHost.settle(2000)
        // After the right code, the next activity is the login screen, and the profile request no
        // longer returns status ok.
        val login = TestApp.follow(activity)
        assertTrue(TestApp.screen(login), TestApp.screen(login).contains("Получить код"))
        assertFalse(stand("v2/users/profile").contains("\"status\":\"ok\""))
    }
}
