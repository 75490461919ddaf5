/*
 * Drives the profile screen: it keeps a flat list of LayoutIdItem rows in items, which updateItems
 * rebuilds from the current user, the selected tab and the latest results of several network
 * loads. Each load is a ModernObservableWrapper whose observable setter starts a subscription.
 * State changes reach one shared listener, which copies loaded settings into the form fields,
 * adjusts the password tab and then rebuilds the list. Form actions (saving personal data,
 * changing the password, logging out, changing the avatar) validate the field view models and
 * assign a new observable to the matching wrapper. They rely on its START and COMPLETE
 * notifications to swap buttons for loading rows and back. Edits to notification channels and
 * device sessions patch extraData's result in place and rebuild the list directly.
 */
package ru.velvebex.mh.presentation.modules.profile.viewmodel

import android.app.Application
import android.content.res.ColorStateList
import android.net.Uri
import android.text.InputType

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.common.Sex
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson
import ru.velvebex.mh.data.model.gson.rating.UserRatingHistoryItemGson
import ru.velvebex.mh.data.model.gson.rating.UserRatingSummary
import ru.velvebex.mh.data.model.gson.settings.CanChangePassResponseGson
import ru.velvebex.mh.data.model.gson.settings.UserSettingsGson
import ru.velvebex.mh.data.model.presentation.UserProfile
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.cityprogram.viewmodel.TabsViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.incident.modern.view.ButtonsItemView
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse
import ru.velvebex.mh.presentation.modules.profile.view.ItemWithPosition
import ru.velvebex.mh.shared.module.claim.viewmodel.getMessage
import ru.velvebex.mh.shared.module.claim.viewmodel.validatePersonName

/**
 * Every result reaches items and the field view models on the main thread, because each Rx chain
 * below is observed on AndroidSchedulers.mainThread() first.
 */
class ProfileViewModel(application: Application) : MyHouseViewModel(application) {
    private var homeCount: Int = -1
    /**
     * Holds the tab list and the selected tab id. Ids 1, 2 and 4 are added in init and 3 by
     * updateCanChangePassword, and updateItems picks the tab content by these ids.
     */
    val tabsModel = TabsViewModel()
    /**
     * Seeded with the current profile value, then replaced by each emission of root.user.profile.
     * While it is null there is no header and the profile tab has no content.
     */
    var user: UserProfile? = root.user.profile.value
    /**
     * The rendered list, a mix of LayoutIdItem rows that pair a layout resource with its data;
     * only updateItems assigns it, and always as a whole new list.
     */
    val items = MutableLiveData<List<Any>>()
    /**
     * Holds only the long-lived root.user subscriptions made in init; the wrappers keep their own
     * disposables.
     */
    val disposeBag = CompositeDisposable()
    /**
     * Name fields start with a null value and are filled from the settings load by
     * observablesListener; the same instances are reused in every rebuild of the list.
     */
    private val firstNameField: InputFieldViewModel =
        InputFieldViewModel(
            null,
            InputFieldViewModel.State(
                label = "Имя",
                hint = "Введите ваше имя",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            )
        )
    private val middleNameField: InputFieldViewModel =
        InputFieldViewModel(
            null,
            InputFieldViewModel.State(
                label = "Отчество",
                hint = "Введите ваше отчество",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            )
        )
    private val lastNameField: InputFieldViewModel =
        InputFieldViewModel(
            null,
            InputFieldViewModel.State(
                label = "Фамилия",
                hint = "Введите вашу фамилию",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            )
        )
    /**
     * The value is an index into items: 0 male, 1 female, 2 not specified. It starts at 2 and is
     * mapped from Sex in observablesListener and back in changeSettings.
     */
    private val sexField: SelectorFieldViewModel =
        SelectorFieldViewModel(
            2,
            SelectorFieldViewModel.State(
                label = "Пол",
                items = listOf("Мужской", "Женский", "Не указан")
            )
        )
    /**
     * Password fields are never prefilled; only changePassword reads and validates them.
     */
    private val oldPasswordField: InputFieldViewModel =
        InputFieldViewModel(
            null,
            InputFieldViewModel.State(
                label = "Старый пароль",
                hint = "Ваш текущий пароль",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        )
    private val newPasswordField: InputFieldViewModel =
        InputFieldViewModel(
            null,
            InputFieldViewModel.State(
                label = "Новый пароль",
                hint = "Придумайте новый пароль",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        )
    private val confirmPasswordField: InputFieldViewModel =
        InputFieldViewModel(
            null,
            InputFieldViewModel.State(
                label = "Подтвердите новый пароль",
                hint = "Повторите новый пароль",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        )

    /**
     * One wrapper per request. Each keeps its last result and error, and assigning its observable
     * starts the request.
     */
    val loadSettings = ModernObservableWrapper<UserSettingsGson>()
    val ratingSummary = ModernObservableWrapper<UserRatingSummary>()
    val changeSettings = ModernObservableWrapper<UserSettingsGson>()
    val changePassword = ModernObservableWrapper<BaseResponseGson>()
    val canChangePassword = ModernObservableWrapper<CanChangePassResponseGson>()
    /**
     * Emits true or false from logOut; while it is loading, the logout buttons are replaced by a
     * loading row.
     */
    val logout = ModernObservableWrapper<Boolean>()
    val changeAvatar = ModernObservableWrapper<BaseResponseGson>()
    val ratingHistory =
        ModernObservableWrapper<ListResponse<UserRatingHistoryItemGson>>()
    val extraData = ModernObservableWrapper<SingleEntityResponseJson<ProfileExtraDataGson>>()
    /**
     * Shared by every wrapper, so it dispatches on the runtime type of wrapper.result. It runs for
     * every event, including START and CANCEL, and may see a result left over from an earlier
     * load.
     */
    val observablesListener: AbstractObservableWrapper.Listener<Any> =
        object : AbstractObservableWrapper.Listener<Any> {
            override fun onStateChanged(
                wrapper: AbstractObservableWrapper<Any>,
                event: AbstractObservableWrapper.Event
            ) {
                when (val result = wrapper.result) {
                    is UserSettingsGson -> {
                        // The identity check limits the prefill to loadSettings, so a
                        // changeSettings response, which has the same type, does not overwrite the
                        // fields.
                        if (wrapper === loadSettings) {
                            val userSettings = result.settings
                            if (userSettings != null) {
                                firstNameField.value = userSettings.firstName
                                lastNameField.value = userSettings.lastName
                                middleNameField.value = userSettings.middleName
                                // Any other Sex value, null included, maps to index 2 ("Не
                                // указан").
                                sexField.value = when (userSettings.sex) {
                                    Sex.MALE -> 0
                                    Sex.FEMALE -> 1
                                    else -> 2
                                }
                            }
                        }
                    }
                    is CanChangePassResponseGson -> {
                        // Runs on every event of canChangePassword once that wrapper holds a
                        // result.
                        updateCanChangePassword(result.isCanUpdatePassword)
                    }
                }
                // Runs for every wrapper and event, so START, ERROR and CANCEL also redraw loading
                // rows and error cards.
                updateItems()
            }
        }

    init {
        // Tab ids are fixed and matched in updateItems: 1 profile, 2 personal data, 4 points. Id 3
        // is inserted later, only when the server allows a password change.
        val tabs = mutableListOf(
            TabsViewModel.Tab(1L, "Профиль"),
            TabsViewModel.Tab(2L, "Личные данные")
        )
        // ratingEnabled is a getter with no backing field, so reading it here, above its
        // declaration, evaluates the current city config.
        if (ratingEnabled) {
            tabs.add(TabsViewModel.Tab(4L, "Мои баллы"))
        }
        tabsModel.updateTabs(tabs)

        // Each new profile from root.user replaces user and rebuilds the list on the main thread.
        disposeBag.add(root.user.profile.observeOn(AndroidSchedulers.mainThread()).subscribe {
            user = it
            updateItems()
        })
        // Each change of the selected tab rebuilds the list with that tab's content.
        tabsModel.selectedId.observeForever {
            updateItems()
        }
        homeCount = root.preferences.myHomeIds.size

        // The same bearer token, read once, is sent with all initial requests.
        val tokenBearer = root.preferences.tokenBearer
        // Assigning the observable starts the request at once. The START event fired here reaches
        // no listener, since listeners are added further down, but results come later through the
        // main-thread scheduler and are seen by them.
        loadSettings.observable = root.client
            .getUserProfileSettings(tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())

        extraData.observable = root.client
            .getProfileExtraData(tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())

        canChangePassword.observable = root.client
            .isCanChangePassword(tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())

        // Without the rating module neither wrapper gets an observable, so both keep null results
        // and the points tab is never offered.
        if (ratingEnabled) {
            ratingSummary.observable = root.client
                .getUserRatingSummary(tokenBearer)
                .throwErrorIfFailed()
                .subscribeOn(Schedulers.io())
                .map { it.entity }
            ratingHistory.observable = root.ratingHistory.query()
        }

        // These unchecked casts compile because generic types are erased at run time. The shared
        // listener only inspects result by its runtime type, so one instance serves every wrapper.
        loadSettings.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<UserSettingsGson>
        )
        changeSettings.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<UserSettingsGson>
        )
        ratingSummary.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<UserRatingSummary>
        )
        changePassword.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<BaseResponseGson>
        )
        canChangePassword.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<CanChangePassResponseGson>
        )
        logout.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<Boolean>
        )
        changeAvatar.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<BaseResponseGson>
        )
        ratingHistory.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<ListResponse<UserRatingHistoryItemGson>>
        )
        extraData.listeners.add(
            observablesListener as AbstractObservableWrapper.Listener<SingleEntityResponseJson<ProfileExtraDataGson>>
        )

        // Attachment changes patch the notification list locally, while a newly attached service
        // reloads extraData from the server.
        disposeBag.addAll(
            root.user
                .changedAttachments
                .observeOn(AndroidSchedulers.mainThread()).subscribe { gson ->
                    updateAttachedSubscriptions(gson.channelType, gson.addresses)
                },
            root.user
                .serviceAttached
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    extraData.load()
                }
        )

        // Builds the first list from what is known now: header, tabs and tab content without any
        // loaded data.
        updateItems()
    }

    /**
     * True only when a city config exists and contains the user-rating module. It is read again on
     * every updateItems call, so it follows config changes.
     */
    val ratingEnabled: Boolean
        get() {
            val config = root.cities.config ?: return false
            return config.findModule(AppModule.USER_RATING.id) != null
        }

    /**
     * Replaces the notification entry whose type equals channelType, or appends a new one. For
     * example, with notify [email], a telegram change appends and an email change replaces. Does
     * nothing until extraData has a result.
     */
    fun updateAttachedSubscriptions(channelType: String, addresses: List<String>) {
        val model = extraData.result ?: return
        val modelEntity = model.entity
        val newNotification =
            ProfileExtraDataGson.Notification(
                channelType,
                addresses
            )
        // Copied so that the list held by the current result is never changed in place.
        val newNotifyList: MutableList<ProfileExtraDataGson.Notification> =
            ArrayList(modelEntity.notify)
        val existIndex = newNotifyList.indexOfFirst { it.type == channelType }
        if (existIndex >= 0) {
            newNotifyList[existIndex] = newNotification
        } else {
            newNotifyList.add(newNotification)
        }
        // Writing result directly bypasses load and notifyChanged, so no listener fires and
        // updateItems is called by hand below.
        extraData.result = model.copy(
            entity = ProfileExtraDataGson(
                modelEntity.stat, modelEntity.devices,
                modelEntity.confirmed, newNotifyList,
                modelEntity.telegramConfig
            )
        )
        updateItems()
    }

    /**
     * Replaces the device list with the one given, keeping the other parts of extraData. Does
     * nothing until extraData has loaded.
     */
    fun updateDeviceSessions(
        sessions: List<ProfileExtraDataGson.Device>
    ) {
        val model = extraData.result ?: return
        val modelEntity = model.entity
        extraData.result = model.copy(
            entity = ProfileExtraDataGson(
                modelEntity.stat, sessions,
                modelEntity.confirmed, modelEntity.notify,
                modelEntity.telegramConfig
            )
        )
        updateItems()
    }

    /**
     * Removes tab 3 when it is present and not allowed. When allowed, inserts it at index 2, e.g.
     * [1, 2, 4] becomes [1, 2, 3, 4], so it sits before the points tab. Does nothing while the tab
     * list is null.
     */
    private fun updateCanChangePassword(canChange: Boolean) {
        val currentTabs = tabsModel.tabs.value ?: return
        val changePasswordIndex = currentTabs.indexOfFirst { it.id == 3L }
        if (changePasswordIndex >= 0 && !canChange) {
            // remove tab
            val newList = currentTabs.toMutableList()
            newList.removeAt(changePasswordIndex)
            tabsModel.tabs.value = newList
        } else if (canChange) {
            val newList = currentTabs.toMutableList()
            newList.add(2, TabsViewModel.Tab(3L, "Сменить пароль"))
            tabsModel.tabs.value = newList
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions in disposeBag and running loads are stopped here. Saves and logout the
        // user started are left to finish.
        disposeBag.clear()
        // A wrapper with a running load notifies CANCEL, which the shared listener answers with
        // updateItems.
        listOf(
            loadSettings, ratingSummary, canChangePassword, ratingHistory, extraData
        ).forEach { it.cancel() }
    }

    /**
     * Rebuilds the whole list in order: header, optional rating panel, tabs row, a 16f spacer,
     * then the content of the selected tab.
     */
    fun updateItems() {
        val newItems: MutableList<Any> = ArrayList()
        // A user with no first name, no last name and city id 0 gets an empty list without tabs,
        // while a null user skips the header but still gets the tabs.
        user?.let { user ->
            if (user.firstName != null || user.lastName != null || user.cityId != 0) {
                newItems.add(LayoutIdItem(R.layout.item_profile_header, user))
            } else {
                items.value = newItems
                return
            }
        }
        // The panel appears only after the summary has loaded.
        if (ratingEnabled) {
            ratingSummary.result?.let {
                newItems.add(LayoutIdItem(R.layout.item_profile_panel, it))
            }
        }

        newItems.add(LayoutIdItem(R.layout.item_modern_tabs_row, tabsModel))
        newItems.add(LayoutIdItem(R.layout.item_spacer, 16f))

        var tabItems: List<Any>? = null
        // An unknown or null selected id leaves just the header and tabs, and tab 1 with a null
        // user adds no content.
        when (tabsModel.selectedId.value) {
            1L -> user?.let {
                tabItems = createMainItems(it)
            }
            2L -> tabItems = createSettingsItems()
            3L -> tabItems = createPasswordItems()
            4L -> tabItems = createPointsItems()
        }
        tabItems?.let { newItems.addAll(it) }

        items.value = newItems
    }

    /**
     * Order: confirmation rows, notification channels, devices, statistics, then the logout
     * buttons. All but the buttons need extraData's result.
     */
    private fun createMainItems(user: UserProfile): List<Any> {
        val newItems = ArrayList<Any>()

        val model = extraData.result
        if (model != null) {
            val modelEntity = model.entity
            if (modelEntity != null) {
                createSocialItems(modelEntity.confirmed, newItems)

                // Email is always listed, and telegram only when its config is enabled. A channel
                // with no entry in notify shows as an empty Notification: notify [telegram] with
                // telegram disabled yields just an empty email row.
                val allNotify: MutableList<String> = mutableListOf("email")
                if (modelEntity.telegramConfig?.enabled == true) {
                    allNotify.add("telegram")
                }
                val subscriptionsData = allNotify
                    .map { type ->
                        modelEntity.notify.find { n -> n.type == type }
                            ?: ProfileExtraDataGson.Notification(type, emptyList())
                    }
                if (subscriptionsData.isNotEmpty()) {
                    newItems.add(LayoutIdItem(R.layout.item_profile_subheader, "Способы оповещения"))
                    // ItemWithPosition carries index and count, e.g. 0 of 2 for email and 1 of 2
                    // for telegram.
                    subscriptionsData.forEachIndexed { i, notification ->
                        newItems.add(
                            LayoutIdItem(
                                R.layout.item_profile_subscription,
                                ItemWithPosition(notification, i, subscriptionsData.size)
                            )
                        )
                    }
                }

                if (modelEntity.devices.isNotEmpty()) {
                    newItems.add(
                        LayoutIdItem(
                            R.layout.item_profile_subheader,
                            "Подключенные устройства"
                        )
                    )
                    for (device in modelEntity.devices) {
                        newItems.add(LayoutIdItem(R.layout.item_profile_device_session, device))
                    }
                }

                if (modelEntity.stat.items.isNotEmpty()) {
                    newItems.add(LayoutIdItem(R.layout.item_profile_subheader, "Статистика"))
                    // The index drives the alternating background in createStatItem.
                    for ((i, stat) in modelEntity.stat.items.withIndex()) {
                        newItems.add(createStatItem(i, stat))
                    }
                    // This spacer follows only a non-empty statistics block.
                    newItems.add(LayoutIdItem(R.layout.item_spacer, 8f))
                }

            }
        }

        // While logout runs, the buttons are replaced by a loading row, so they cannot be pressed
        // again.
        if (logout.loading) {
            newItems.add(LayoutIdItem(R.layout.item_list_loading, null))
        } else {
            newItems.add(LayoutIdItem(
                R.layout.item_profile_button,
                ButtonsItemView.Content(
                    id = 1L,
                    primary = "Выйти из профиля",
                    secondary = "Удалить профиль"
                )
            ))
        }

        return newItems
    }

    /**
     * Adds a warning when no entry is confirmed, which includes an empty list, then one row per
     * phone or esia entry.
     */
    private fun createSocialItems(
        confirmed: List<ProfileExtraDataGson.Confirmation>, outItems: ArrayList<Any>,
    ) {
        val app = getApplication<Application>()
        val undiscripted = confirmed.none { it.confirmed }
        if (undiscripted) {
            val string = app.getString(R.string.msg_profile_is_not_confirmed)
            outItems.add(LayoutIdItem(R.layout.item_profile_warning, string))
        }
        for (item in confirmed) {
            val buttonCaption: String?
            val caption: String
            val icon: Int
            val type: Long
            val tint: ColorStateList?
            when (item.type) {
                "phone" -> {
                    // type 1 marks a phone row and type 2 an esia row within ProfileSocialItem.
                    type = 1
                    icon = R.drawable.img_phone_confirm_code
                    tint = ColorStateList.valueOf(ContextCompat.getColor(app, R.color.colorAccent))
                    if (item.confirmed) {
                        // A confirmed phone with value X gives two lines, "Ваш профиль
                        // подтверждён" and "по номеру X", plus a "Сменить" button. Without a value
                        // only the first line is shown.
                        val sb = StringBuilder("Ваш профиль подтверждён")
                        if (item.value != null) {
                            sb.append("\n").append("по номеру ").append(item.value)
                        }
                        caption = sb.toString()
                        buttonCaption = "Сменить"
                    } else {
                        // An unconfirmed phone gets no button caption.
                        caption = "Подтвердить\nс помощью СМС"
                        buttonCaption = null
                    }
                }
                "esia" -> {
                    type = 2
                    icon = R.drawable.ic_social_gosuslugi
                    tint = null
                    buttonCaption = null
                    caption = if (item.confirmed) {
                        "Ваш профиль подтверждён\nчерез портал Госуслуг"
                    } else {
                        "Подтвердить через\nпортал Госуслуг"
                    }
                }
                else -> {
                    continue  // skip all unknown social types
                }
            }
            outItems.add(
                LayoutIdItem(
                    R.layout.item_profile_social,
                    ProfileSocialItem(type, caption, icon, item.confirmed, buttonCaption, tint)
                )
            )
        }
    }

    /**
     * Even rows get opaque grey 0xfff4f4f4 and odd rows are fully transparent. The literal is a
     * Long because it exceeds Int.MAX_VALUE, and toInt keeps its low 32 bits as the ARGB int. Date
     * stats hold Unix seconds: "1600000000" becomes Date(1600000000000) and is formatted, while a
     * non-numeric value is shown unchanged.
     */
    private fun createStatItem(i: Int, stat: ProfileExtraDataGson.Stat): Any {
        val backgroundColor = if (i % 2 == 0) 0xfff4f4f4.toInt() else 0x00ffffff
        var value = stat.value
        if (stat.type == "date") {
            value.toLongOrNull()?.let { timestamp ->
                value = DateTimeUtils.getDateStr(Date(timestamp * 1000))
            }
        }
        val statItem = Triple(stat.title, value, backgroundColor)
        return LayoutIdItem(R.layout.item_profile_stat, statItem)
    }

    /**
     * Fields appear as last, first and middle name, then sex. While changeSettings runs, the save
     * button (id 2) is replaced by a loading row.
     */
    private fun createSettingsItems(): List<Any> {
        val newItems: MutableList<Any> = ArrayList()
        newItems.add(LayoutIdItem(R.layout.item_profile_subheader, "Обо мне"))
        newItems.add(LayoutIdItem(R.layout.item_profile_input, lastNameField))
        newItems.add(LayoutIdItem(R.layout.item_profile_input, firstNameField))
        newItems.add(LayoutIdItem(R.layout.item_profile_input, middleNameField))
        newItems.add(LayoutIdItem(R.layout.item_profile_selector, sexField))
        if (changeSettings.loading) {
            newItems.add(LayoutIdItem(R.layout.item_list_loading, null))
        } else {
            newItems.add(LayoutIdItem(
                R.layout.item_profile_button,
                ButtonsItemView.Content(
                    id = 2L,
                    primary = "Сохранить",
                    secondary = null
                )
            ))
        }
        return newItems
    }

    /**
     * Same pattern as the settings tab: the three password inputs, then button id 3, replaced by a
     * loading row while changePassword runs.
     */
    private fun createPasswordItems(): List<Any> {
        val newItems: MutableList<Any> = ArrayList()
        newItems.add(LayoutIdItem(R.layout.item_profile_subheader, "Смена пароля"))
        newItems.add(LayoutIdItem(R.layout.item_profile_input, oldPasswordField))
        newItems.add(LayoutIdItem(R.layout.item_profile_input, newPasswordField))
        newItems.add(LayoutIdItem(R.layout.item_profile_input, confirmPasswordField))
        if (changePassword.loading) {
            newItems.add(LayoutIdItem(R.layout.item_list_loading, null))
        } else {
            newItems.add(LayoutIdItem(
                R.layout.item_profile_button,
                ButtonsItemView.Content(
                    id = 3L,
                    primary = "Сменить пароль",
                    secondary = null
                )
            ))
        }
        return newItems
    }

    /**
     * Order: an error card if the last load failed, a "Нет данных" card for an empty finished
     * list, the history rows, then a loading row while loading. Because errors do not clear
     * result, an older list stays visible under the error card.
     */
    private fun createPointsItems(): List<Any> {
        val newItems: MutableList<Any> = ArrayList()
        newItems.add(LayoutIdItem(R.layout.item_profile_subheader, "Операции с баллами"))
        ratingHistory.error?.let {
            newItems.add(
                LayoutIdItem(
                    R.layout.item_message_card,
                    MessageCardView.ErrorConfiguration(
                        MessageCardView.Configuration(fullScreen = false),
                        it
                    )
                )
            )
        }
        val app = getApplication<AppDelegate>()
        ratingHistory.result?.response?.let { response ->
            if (response.list.isEmpty() && !ratingHistory.loading) {
                newItems.add(
                    LayoutIdItem(
                        R.layout.item_message_card, MessageCardView.Configuration(
                            ContextCompat.getDrawable(app, R.drawable.ic_search_24dp),
                            "Нет данных",
                            fullScreen = false
                        )
                    )
                )
            }
            for (item in response.list) {
                newItems.add(LayoutIdItem(R.layout.item_profile_rating_history_item, item))
            }
        }
        if (ratingHistory.loading) {
            newItems.add(LayoutIdItem(R.layout.item_list_loading, null))
        }
        return newItems
    }

    /**
     * Unsubscribes the push token. Any failure becomes false, so doOnNext clears user data and
     * rebuilds the list whether or not the server call succeeded. The START event from the
     * assignment shows the loading row.
     */
    fun logOut() {
        val gcm = root.preferences.gcmToken
        logout.observable = AppDelegate.get()
            .businessComponent()
            .serviceMaker
            .apiService
            .unsubscribeGcm(gcm)
            .throwErrorIfFailed()
            .map(BaseResponseGson::isSuccess)
            .onErrorReturn { false }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                root.user.clearUserData()
                updateItems()
            }
    }

    /**
     * A null uri deletes the avatar, and any other uri uploads it. After a response the profile is
     * requested again, and errors stay in changeAvatar.error.
     */
    fun changeAvatar(avatarUri: Uri?) {
        val response: Observable<BaseResponseGson>?
        val apiService = AppDelegate.get().businessComponent().serviceMaker.apiService
        if (avatarUri != null) {
            response = apiService.setUserProfileAvatar(avatarUri) as Observable<BaseResponseGson>
        } else {
            response = apiService.deleteUserProfileAvatar()
        }
        changeAvatar.observable = response!!
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { root.user.requestUpdateProfile(true) }
    }

    /**
     * Copies the state with the new error. A null state stays null, so then no error is shown.
     */
    private fun setError(field: InputFieldViewModel, error: CharSequence?) {
        field.state = field.state
            ?.copy(
                error = error
            )
    }

    /**
     * A null, empty or whitespace-only value fails and sets the required message; any other value
     * clears the field's error.
     */
    private fun validateNotEmpty(field: InputFieldViewModel): Boolean {
        val value = field.value
        if (value.isNullOrBlank()) {
            setError(field, "Обязательно для заполнения")
            return false
        } else {
            setError(field, null)
        }
        return true
    }

    /**
     * All three names are validated before the check, so each invalid field shows its own error at
     * once; the middle name is optional.
     */
    fun changeSettings() {
        val firstName = firstNameField.value
        val lastName = lastNameField.value
        val middleName = middleNameField.value
        val firstNameValid = validatePersonName(firstNameField)
        val lastNameValid = validatePersonName(lastNameField)
        val middleNameValid = validatePersonName(middleNameField, false)
        if (!firstNameValid || !lastNameValid || !middleNameValid) return

        // Index 2, or any other value, sends 0.
        val sexId = when (sexField.value) {
            0 -> Sex.MALE.id.toInt()
            1 -> Sex.FEMALE.id.toInt()
            else -> 0
        }
        // cityId is null when no city is selected.
        val cityId = root.cities.city?.extId
        // Assigning starts the save, and its START event replaces the save button with a loading
        // row.
        changeSettings.observable = root.client
            .setUserProfileSettings(
                root.preferences.tokenBearer,
                firstName, lastName, middleName, sexId, cityId
            )
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .doOnNext { root.user.requestUpdateProfile(true) }
    }

    /**
     * Returns true when no error was set. A required blank value gives the required message. Any
     * other non-null value, blank optional ones included, goes through String.validatePersonName,
     * and a null optional value passes.
     */
    private fun validatePersonName(
        field: InputFieldViewModel, required: Boolean = true,
    ): Boolean {
        val value = field.value
        val error: String? = when {
            required && value.isNullOrBlank() -> "Обязательно для заполнения"
            value != null -> value.validatePersonName()?.getMessage()
            else -> null
        }
        setError(field, error)
        return error == null
    }

    /**
     * All three fields are first checked for blanks, each getting its own error. Then the new
     * password must equal the confirmation, and a mismatch marks only the confirmation field.
     */
    fun changePassword() {
        val oldPass = oldPasswordField.value
        val newPass = newPasswordField.value
        val confirmPass = confirmPasswordField.value
        val oldPassValid = validateNotEmpty(oldPasswordField)
        val newPassValid = validateNotEmpty(newPasswordField)
        val confirmPassValid = validateNotEmpty(confirmPasswordField)
        if (!oldPassValid || !newPassValid || !confirmPassValid) return

        if (newPass != confirmPass) {
            setError(confirmPasswordField, "Пароль не совпадает с введенным выше")
            return
        }
        changePassword.observable = root
            .client
            .setNewPassword(root.preferences.tokenBearer, oldPass, newPass)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
    }

    /**
     * singleOrError turns the one-response Observable into a Single. On success, the device list
     * returned by the server replaces the one shown.
     */
    fun deleteDeviceSession(deviceId: Long) {
        val single: Single<SingleEntityResponseJson<List<ProfileExtraDataGson.Device>>> =
            root
                .client
                .deleteDeviceSession(root.preferences.tokenBearer, deviceId)
                .throwErrorIfFailed()
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())

        single.subscribe { json, e ->
            // json is null when the request failed
            json?.entity?.let {
                updateDeviceSessions(it)
            }
        }
    }

    /**
     * Delegates the removal to root.user; nothing in this view model is changed directly.
     */
    fun deleteSubscription(type: String, account: String) {
        root.user.deleteSubscription(type, account)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ ->
                // the result is ignored
            }
    }


    /**
     * loading means a subscription is live: load sets it, and completion, error or cancel clears
     * it.
     */
    class ModernObservableWrapper<T> : AbstractObservableWrapper<T>() {
        private var disposable: Disposable? = null
        override var result: T? = null
        override var error: Throwable? = null
        /**
         * Every assignment reloads, even of the same observable. A null observable ends up idle
         * but still sends START.
         */
        var observable: Observable<T>? = null
            set(value) {
                field = value
                load()
            }
        override val loading: Boolean
            get() = disposable != null

        /**
         * A reload disposes the previous subscription without a CANCEL event, so only the newest
         * request updates result.
         */
        override fun load() {
            disposable?.dispose()
            val value = observable
            // Callbacks arrive through the main-thread scheduler after this assignment returns, so
            // the null written on completion or error is not overwritten by it.
            disposable = value
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // listeners are notified on completion only
                        result = it
                        // Each new value clears an earlier error, while an error keeps the last
                        // result.
                        error = null
                    },
                    {
                        error = it
                        disposable = null
                        notifyChanged(Event.ERROR)
                    },
                    {
                        disposable = null
                        notifyChanged(Event.COMPLETE)
                    })
            // START is sent after subscribing, so listeners already see loading as true.
            notifyChanged(Event.START)
        }

        /**
         * Only a running load is disposed and reported; cancelling an idle wrapper notifies
         * nobody. disposable is cleared before notifying, so listeners see loading as false.
         */
        override fun cancel() {
            disposable?.let {
                disposable = null
                it.dispose()
                notifyChanged(Event.CANCEL)
            }
        }
    }

    /**
     * Listeners are called synchronously, in the order they were added, on the thread that changed
     * the state.
     */
    abstract class AbstractObservableWrapper<T> {
        var listeners: ArrayList<Listener<T>> = ArrayList<Listener<T>>()
        abstract val result: T?
        abstract val error: Throwable?
        abstract val loading: Boolean
        abstract fun load()
        abstract fun cancel()

        fun notifyChanged(event: Event) {
            for (listener in listeners) {
                listener.onStateChanged(this, event)
            }
        }

        /**
         * START on each load, then COMPLETE or ERROR, or CANCEL when a running load is stopped
         * early.
         */
        enum class Event {
            START, COMPLETE, ERROR, CANCEL
        }

        interface Listener<T> {
            fun onStateChanged(wrapper: AbstractObservableWrapper<T>, event: Event)
        }
    }
}
