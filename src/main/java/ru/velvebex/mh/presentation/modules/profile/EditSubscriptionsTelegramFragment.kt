/*
 * Guides the user through connecting a Telegram bot for notifications and keeps the attached
 * Telegram accounts in the accounts field. That list comes from saved state or from the arguments
 * built by createArguments, is written back in onSaveInstanceState, and is replaced by
 * removeAccount and refreshAccounts. onViewCreated binds the views, hides the accounts section and
 * renders numbered HTML steps. The action button opens the bot URL and sets
 * pendingAccountsRefresh, so the next onResume reloads the accounts from the profile data.
 * Removing an account drops its row at once and then saves the remaining list for the "telegram"
 * type.
 */
package ru.velvebex.mh.presentation.modules.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.html.HtmlUtil
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.common.view.gone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

class EditSubscriptionsTelegramFragment : Fragment(), View.OnClickListener, StackFragment {

    override val navigationItem = StackFragment.NavigationItem()

    lateinit var actionButton: Button
    lateinit var stepsView: ViewGroup
    lateinit var accountsTitleLabel: TextView
    lateinit var accountsView: ViewGroup
    /**
     * Null until it is set by saved state, the arguments or a refresh; while it is null,
     * removeAccount returns without saving anything.
     */
    private var accounts: List<String>? = null
    /**
     * Set only after the bot was opened successfully and cleared by refreshAccounts, so the
     * accounts are reloaded once per return from the bot.
     */
    private var pendingAccountsRefresh = false

    /**
     * Both read the arguments on every access and are null when there are no arguments or the key
     * is absent.
     */
    private val botName get() = arguments?.getString(ARG_BOT_NAME)
    private val botUrl get() = arguments?.getString(ARG_BOT_URL)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        accounts?.let {
            // Bundle stores string lists only as ArrayList, so the current list is copied into
            // one.
            val accounts = ArrayList<String>(it.size)
            accounts.addAll(it)
            outState.putStringArrayList(ARG_ACCOUNTS, accounts)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItem.title = "Способы оповещения"

        // Saved state wins over the arguments, so removals or refreshes made before a recreation
        // are not replaced by the original list.
        accounts = savedInstanceState?.getStringArrayList(ARG_ACCOUNTS)
            ?: arguments?.getStringArrayList(ARG_ACCOUNTS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_edit_subscriptions_telegram, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val iconContainer = view.findViewById<ViewGroup>(R.id.icon_container)
        val iconView = view.findViewById<ImageView>(R.id.icon)

        EditSubscriptionsFragment.makeFancyIcon(ContextCompat.getColor(view.context, R.color.colorAccent), iconContainer, iconView)

        accountsTitleLabel = view.findViewById(R.id.accounts_title)
        accountsView = view.findViewById(R.id.accounts_container)
        stepsView = view.findViewById(R.id.steps_container)
        actionButton = view.findViewById(R.id.action)

        updateAccountsView()
        fillSteps()

        actionButton.setOnClickListener(this)
    }

    private fun updateAccountsView() {
        // Both the title and the container are hidden whatever accounts holds.
        accountsTitleLabel.gone = true
        accountsView.gone = true
    }

    private fun fillSteps() {
        val botName = botName
        val steps = listOf(
            "Нажмите кнопку <b>«Подключить»</b>",
            "Будет открыто приложение Telegram или страница в браузере с ботом <b>«" + when (botName) {
                // With no bot name argument, the step names the bot after the app label followed
                // by a fixed suffix.
                null -> "${getString(R.string.app_name)} Уведомления"
                else -> botName
            } + "»</b>",
            "Нажмите кнопку <b>Start</b>",
        )
        // Each step is parsed as HTML so that its <b> tags render as bold.
        val stepsText = steps.map {
            HtmlUtil.fromHtml(it)
        }
        // The accent color at 0.07 alpha tints the background of every step's message.
        val backgroundTint = colorWithAlpha(0.07f, ContextCompat.getColor(stepsView.context, R.color.colorAccent)).let {
            ColorStateList.valueOf(it)
        }

        // The container is given one child per step, and child i is then labelled i + 1, so the
        // three steps read 1, 2, 3.
        stepsView.fillWithViews(R.layout.item_profile_edit_subscription_step, stepsText.size)
        for ((index, step) in stepsText.withIndex()) {
            val view = stepsView.getChildAt(index)
            view.findViewById<TextView>(R.id.number).text = (index + 1).toString()

            val textView = view.findViewById<TextView>(R.id.message)
            ViewCompat.setBackgroundTintList(textView, backgroundTint)
            textView.text = step
        }
    }

    override fun onClick(view: View) {
        // A view carrying a String tag is treated as the remove control of an account row: the tag
        // is the account id and the view's parent is the row to drop. Any view without a String
        // tag opens the bot instead.
        val id = view.tag as? String
        if (id != null) {
            val parent = view.parent as? View ?: return
            accountsView.removeView(parent)
            removeAccount(id)
         } else {
             navigateToBot()
        }
    }

    private fun removeAccount(id: String) {
        getRootManager(this)?.run {
            // The leading "@" is stripped and every stored account equal to that name, with or
            // without "@", is dropped, so "@bob" removes both "bob" and "@bob".
            val account = id.removePrefix("@")
            val accounts = accounts?.filter {
                it.removePrefix("@") != account
            } ?: return

            // The filtered list replaces the field before the save completes, so a state save
            // taken while the request is in flight already lacks the removed account.
            this@EditSubscriptionsTelegramFragment.accounts = accounts

            // The whole remaining list is sent, not just the removed id; a non-null response shows
            // a toast naming the id, and any error opens a dialog.
            user.saveAttachedSubscriptions("telegram", accounts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { json, error ->
                    if (json != null) {
                        context?.let {
                            Toast.makeText(it, "$id отключен", Toast.LENGTH_LONG).show()
                        }
                    }
                    if (error != null) {
                        this@EditSubscriptionsTelegramFragment.showErrorDialog(error)
                    }
                }
        }
    }

    private fun navigateToBot() {
        // Without a bot URL argument the tap does nothing.
        val uri = botUrl ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            // Reached only when startActivity did not throw, for example because no app could
            // handle the URI, so a failed launch never triggers a refresh.
            pendingAccountsRefresh = true
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()

        if (pendingAccountsRefresh) {
            refreshAccounts()
        }
    }

    private fun refreshAccounts() {
        val rootManager = getRootManager(this) ?: return

        // The request is subscribed on the io scheduler, and singleOrError reduces the stream to
        // one result that is delivered on the main thread.
        rootManager.client.getProfileExtraData(rootManager.preferences.tokenBearer)
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .singleOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { json, error ->
                val accounts = json?.entity
                    ?.notify
                    ?.firstOrNull {
                        // Only the first notify entry of type telegram is used; if there is none,
                        // or the request failed and json is null, accounts becomes an empty list.
                        it.type == "telegram"
                    }
                    ?.accounts
                    ?: emptyList<String>()

                // The flag is cleared on both success and failure, so an error does not make every
                // later onResume retry.
                pendingAccountsRefresh = false
                this@EditSubscriptionsTelegramFragment.accounts = accounts
                updateAccountsView()

                if (error != null) {
                    context?.let {
                        Toast.makeText(it, error.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }

    companion object {

        private const val ARG_ACCOUNTS = "accounts"
        private const val ARG_BOT_NAME = "bot_name"
        private const val ARG_BOT_URL = "bot_url"

        fun createArguments(accounts: List<String>, botName: String, botUrl: String): Bundle = Bundle().apply {
            // putStringArrayList accepts only an ArrayList, so the caller's list is copied into a
            // new one.
            putStringArrayList(ARG_ACCOUNTS, ArrayList(accounts))
            putString(ARG_BOT_NAME, botName)
            putString(ARG_BOT_URL, botUrl)
        }
    }
}
