/*
 * Lets the user delete their profile. The text typed into the input field is sent as an access
 * token to user.deleteAccount on the root manager, and a progress bar takes the place of the
 * delete button while the request runs. onViewCreated binds the views. onClick sends the delete
 * button to deleteProfile and any other clicked view back out of the navigation stack. The
 * request's Disposable is kept in deleteDisposable so that a repeated tap or onDestroy can cancel
 * it. On success the whole task is cleared and the login screen opens; on failure an error dialog
 * is shown.
 */
package ru.velvebex.mh.presentation.modules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.common.view.gone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.auth.modern.ModernLogin
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

class DeleteProfileFragment : Fragment(), StackFragment, View.OnClickListener {

    override val navigationItem = StackFragment.NavigationItem()

    private lateinit var iconContainer: ViewGroup
    private lateinit var iconView: ImageView
    private lateinit var messageView: TextView
    private lateinit var inputView: EditText
    private lateinit var deleteButton: Button
    private lateinit var cancelButton: Button
    private lateinit var loadingView: ProgressBar

    // While loading, the progress bar replaces the delete button
    private var isLoading: Boolean
        /**
         * Derived from the progress bar's visibility rather than stored, so it starts false once
         * onViewCreated hides the bar.
         */
        inline get() = !loadingView.gone
        set(value) {
            loadingView.gone = !value
            deleteButton.gone = value
        }

    /**
     * Holds the deletion request in flight; it is replaced on each delete tap and disposed in
     * onDestroy.
     */
    private var deleteDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItem.title = "Удалить профиль"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_delete_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iconContainer = view.findViewById(R.id.icon_container)
        iconView = view.findViewById(R.id.icon)
        messageView = view.findViewById(R.id.message)
        inputView = view.findViewById(R.id.text_input)
        deleteButton = view.findViewById(R.id.delete_button)
        cancelButton = view.findViewById(R.id.cancel_button)
        loadingView = view.findViewById(R.id.loading)

        loadingView.gone = true
        deleteButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)

        // Red icon background (0xFFF43434)
        EditSubscriptionsFragment.makeFancyIcon(-773068, iconContainer, iconView)
    }

    override fun onClick(view: View?) {
        if (view == deleteButton) {
            deleteProfile()
        } else {
            // Any click that is not the delete button, in practice the cancel button, pops this
            // fragment off the stack; nothing happens if no stack activity is available.
            with(StackNavigationActivity) { stackActivity }?.popFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteDisposable?.dispose()
    }

    private fun deleteProfile() {
        // A previous request is cancelled before a new one starts, so a second tap does not leave
        // two deletions reporting back.
        val disposable = deleteDisposable
        if (disposable != null) disposable.dispose()

        // If no root manager is found, the whole block is skipped and the loading state is never
        // entered.
        getRootManager(this)?.run {
            val accessToken = inputView.text.toString()

            isLoading = true

            deleteDisposable = user.deleteAccount(accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { json, error ->
                    isLoading = false
                    // Loading has already been switched off above this check, so the delete button
                    // returns whether the call failed or succeeded.
                    if (error != null) {
                        this@DeleteProfileFragment.showErrorDialog(error)
                    } else {
                        showAuthScreen()
                    }
                }
        }
    }

    private fun showAuthScreen() {
        val activity = requireActivity()
        activity.startActivity(ModernLogin.createLoginIntent(activity))
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so Back from the login screen cannot return to the deleted profile.
        ActivityCompat.finishAffinity(activity)
    }
}
