/*
 * Lets the user edit a list of up to five notification addresses of one type, "email" or
 * "telegram", then validates them and saves them through the root manager's user object. The type
 * and the starting accounts come from arguments built by createArguments. onViewCreated sets the
 * texts for that type and rebuilds the rows from saved state or from the arguments, with
 * addInputField inflating each row. Add, save and every row's delete button share onClick, and a
 * delete button finds its row through its tag. saveData runs validateFields, sends the values
 * asynchronously and swaps the save button for a progress bar through isLoading.
 */
package ru.velvebex.mh.presentation.modules.profile

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.getGone
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

class EditSubscriptionsFragment : Fragment(), StackFragment, View.OnClickListener {

    override val navigationItem = StackFragment.NavigationItem()

    /**
     * Read again from the arguments on each access. It is null when there are no arguments, and
     * then saveData returns without saving.
     */
    private val type: String? get() = arguments?.getString(ARG_TYPE)

    /**
     * Derived from the progress bar's visibility, with the save button always shown in the
     * opposite state. It touches bound views, so it only works after onViewCreated.
     */
    private var isLoading: Boolean
        get() = !loadingView.getGone()
        set(value) {
            loadingView.setGone(!value)
            saveButton.setGone(value)
        }

    private lateinit var iconContainer: ViewGroup
    private lateinit var iconView: ImageView

    private lateinit var inputFieldsLayout: ViewGroup
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var addAddressButton: Button
    private lateinit var saveButton: Button
    private lateinit var loadingView: ProgressBar

    /* Lifecycle */

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the raw, untrimmed text of every row, empty ones included, so the same number of
        // rows comes back after recreation.
        super.onSaveInstanceState(outState)
        val accounts =  mutableListOf<String>()
        for (i in 0 until inputFieldsLayout.childCount) {
            val inputView = inputFieldsLayout.getChildAt(i)
            val editor = inputView.findViewById<EditText>(R.id.value)
            (editor.text?.toString())?.let { accounts.add(it) }
        }
        outState.putStringArrayList(ARG_ACCOUNTS, ArrayList(accounts))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment creation, before any view exists.
        navigationItem.title = "Способы оповещения"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_edit_subscriptions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconContainer = view.findViewById(R.id.icon_container)
        iconView = view.findViewById(R.id.icon)
        inputFieldsLayout = view.findViewById(R.id.input_fields)
        titleView = view.findViewById(R.id.title)
        messageView = view.findViewById(R.id.message)
        addAddressButton = view.findViewById(R.id.add_address)
        saveButton = view.findViewById(R.id.save)
        loadingView = view.findViewById(R.id.loading)
        val iconColor = ContextCompat.getColor(view.context, R.color.colorAccent)
        makeFancyIcon(iconColor, iconContainer, iconView)
        addAddressButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        // A fresh view starts with the save button visible and the progress bar hidden.
        isLoading = false

        val type = this.type
        // For any other type, the layout's own title, message and icon stay as they are.
        when (type) {
            "email" -> {
                titleView.text = "Добавление адресов эл. почты"
                messageView.text = "Вы можете добавить до пяти адресов электронной почты. " +
                        "Мы будем присылать только важные уведомления, касающиеся вашего профиля."
                iconView.setImageResource(R.drawable.ic_attach_email_big)
                addAddressButton.text = "Добавить адрес"
            }
            "telegram" -> {
                titleView.text = "Добавление профиля Telegram"
                messageView.text = "Вы можете подключить оповещения в Telegram, указав ниже публичные имена в месседжере. " +
                        "Например, @example_user."
                iconView.setImageResource(R.drawable.ic_attach_telegram_big)
                addAddressButton.text = "Добавить профиль"
            }
        }

        // Saved state wins so that edits survive recreation. The arguments are used only when
        // there is no saved state or it holds no list.
        var accounts = savedInstanceState?.getStringArrayList(ARG_ACCOUNTS)
        if (savedInstanceState == null || accounts == null) {
            accounts = arguments?.getStringArrayList(ARG_ACCOUNTS)
        }

        // True for null or empty, e.g. null gives null != false, which is true. So at least one
        // blank row is always shown.
        if (accounts?.isEmpty() != false) {
            addInputField(null)
        } else {
            for (account in accounts) {
                addInputField(account)
            }
        }
    }

    /* UI Interaction */

    override fun onClick(v: View?) {
        // Anything other than the add and save buttons is treated as a delete button, whose tag
        // holds the row view to remove.
        if (v == addAddressButton) {
            addInputField(null)
        } else if (v == saveButton) {
            saveData()
        } else {
            (v?.tag as? View)?.let { inputView ->
                inputFieldsLayout.removeView(inputView)
                updateView()
            }
        }
    }

    private fun addInputField(text: String?) {
        val inflater = LayoutInflater.from(inputFieldsLayout.context)
        val view = inflater.inflate(
            R.layout.item_profile_edit_subscription_input, inputFieldsLayout, false)

        val editor = view.findViewById<EditText>(R.id.value)
        // Every row uses the same R.id.value. Automatic state restore by id would push one saved
        // text into all rows, so row contents are saved by hand under ARG_ACCOUNTS instead.
        editor.isSaveEnabled = false
        val deleteButton = view.findViewById<View>(R.id.delete_button)
        val errorView = view.findViewById<TextView>(R.id.error)

        if (text != null) {
            editor.setText(text, TextView.BufferType.EDITABLE)
        }

        editor.hint = when (type) {
            "email" -> "Введите адрес эл. почты"
            "telegram" -> "Введите никнейм Telegram"
            else -> null
        }

        editor.inputType = when (type) {
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "telegram" -> InputType.TYPE_CLASS_TEXT
            else -> InputType.TYPE_CLASS_TEXT
        }

        // Hides the field's error as soon as the user edits it
        editor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                errorView.setGone(true)
            }
        })
        // On the last row the action hides the keyboard, and on other rows it moves focus to the
        // next row. An index of -1, for a row already removed, does nothing. Returning true
        // consumes the action.
        editor.setOnEditorActionListener { _, _, _ ->
            val i = inputFieldsLayout.indexOfChild(view)
            if (i == inputFieldsLayout.childCount - 1) {
                hideKeyboard()
            } else if (i >= 0) {
                val nextInputView = inputFieldsLayout.getChildAt(i + 1)
                nextInputView.findViewById<EditText>(R.id.value).requestFocus()
            }
            true
        }

        deleteButton.setOnClickListener(this)
        // Links the button to its own row, so onClick can remove the right one.
        deleteButton.tag = view

        errorView.setGone(true)
        // The row is added before updateView so the count includes it. For example, adding the
        // fifth row hides the add button.
        inputFieldsLayout.addView(view)
        updateView()
    }

    private fun updateView() {
        val fieldsCount = inputFieldsLayout.childCount
        // Only hides the button. addInputField itself has no limit, so a restored list longer than
        // five still shows every row.
        addAddressButton.setGone(fieldsCount >= 5)
        // Hidden once the last row is deleted. Pressing the add button brings it back.
        inputFieldsLayout.setGone(fieldsCount == 0)
    }

    /**
     * Returns the trimmed values of all rows only if every row passes, otherwise null. As a side
     * effect it sets or clears each row's error text, and the flag stays true only while no row
     * has failed.
     */
    private fun validateFields(): List<String>? {
        val fieldsCount = inputFieldsLayout.childCount
        val accounts = ArrayList<String>(fieldsCount)
        var emptyFields = true

        for (i in 0 until fieldsCount) {
            val inputView = inputFieldsLayout.getChildAt(i)
            val editor = inputView.findViewById<EditText>(R.id.value)
            val errorView = inputView.findViewById<TextView>(R.id.error)

            val text = editor.text.toString().trim()
            var errorText: String? = null

            // Blank input fails for every type before any type-specific check.
            if (text.isBlank()) {
                errorText = "Обязательно для заполнения"
            } else if (type == "email") {
                if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    errorText = "Неверный формат e-mail"
                }
            } else if (type == "telegram") {
                // After trimming, only "@" on its own fails here. For example, "@a" and "example"
                // both pass.
                val invalid = text.isBlank() || text.startsWith("@") && text.length < 2
                if (invalid) {
                    errorText = "Обязательно для заполнения"
                }
            }

            errorView.text = errorText
            errorView.setGone(errorText == null)
            if (errorText != null) {
                emptyFields = false
            } else {
                accounts.add(text)
            }
        }

        // For example, with three rows and one invalid, the result is null and saveData stops,
        // leaving the errors shown.
        return if (emptyFields) accounts else null
    }

    private fun saveData() {
        // The keyboard is hidden first, whether or not validation then passes.
        hideKeyboard()

        // A missing type, an invalid row or a missing root manager ends the save silently, before
        // the loading state is shown.
        val type = this.type ?: return
        val accounts = validateFields() ?: return
        val manager = getRootManager() ?: return

        // Hides the save button while the request runs, so it cannot be tapped a second time.
        isLoading = true
        // Results are moved to the main thread because the callback updates views. The error
        // dialog or the pop happens only while the fragment is resumed, and otherwise the result
        // is dropped after isLoading is reset.
        manager.user.saveAttachedSubscriptions(type, accounts)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, error ->
                isLoading = false
                if (isResumed) {
                    if (error != null) {
                        showErrorDialog(error)
                    } else {
                        (activity as? StackNavigationActivity)?.popFragment()
                    }
                }
            }
    }

    /* Statics */

    companion object {

        /**
         * These keys are shared by the argument bundle and the saved instance state.
         */
        @JvmStatic private val ARG_TYPE = "type"
        @JvmStatic private val ARG_ACCOUNTS = "accounts"

        fun createArguments(notification: ProfileExtraDataGson.Notification): Bundle {
            val args = Bundle()
            args.putString(ARG_TYPE, notification.type)
            // The accounts are wrapped in an ArrayList because putStringArrayList accepts only
            // that type.
            args.putStringArrayList(ARG_ACCOUNTS, ArrayList(notification.accounts))
            return args
        }

        /**
         * Gives the container an oval background in the color at 0.2 alpha and the icon a
         * full-color oval, so the icon sits inside a faint halo of the same color.
         */
        fun makeFancyIcon(@ColorInt color: Int,
                          iconContainer: View, iconView: View) {
            ShapeDrawable(OvalShape()).let {
                it.paint.color = colorWithAlpha(0.2f, color)
                iconContainer.background = it
            }
            ShapeDrawable(OvalShape()).let {
                it.paint.color = color
                iconView.background = it
            }
        }
    }
}
