/*
 * Drives the claim creation screen. It keeps the claim being written as a ClaimDraft in Compose
 * state and fills it from the launch parameters, from the user's profile and city, or from a
 * remembered default house. It checks the draft card by card and against profile requirements,
 * then uploads it. Watchers for the profile, areas, houses, claim types and city config expose
 * flows that the init blocks collect. Each user edit updates the draft, re-runs a check only if
 * that check already shows an error, and may save the draft. When the view model is cleared,
 * needSaveDraft decides whether the stored draft is kept or deleted.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.json.JsonPrimitive
import org.jetbrains.compose.resources.StringResource
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.ClaimModuleConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.api.data.CreateClaimResponse
import ru.velvebex.mh.shared.module.claim.data.ClaimCreateParameters
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.claim.getClaimModuleName
import ru.velvebex.mh.shared.module.claim.repository.ClaimRepositoryRegistry
import ru.velvebex.mh.shared.module.core.BuildConfig
import ru.velvebex.mh.shared.module.core.LegacyAdapter
import ru.velvebex.mh.shared.module.core.RemoteConfigManager
import ru.velvebex.mh.shared.module.core.personalDataUrl
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.profile.data.Preference
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.MutableRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.parameter.StringId
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.query
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_location_empty
import ru.velvebex.mh.shared.resources.claim_create_message_empty
import ru.velvebex.mh.shared.resources.claim_create_message_no_photos
import ru.velvebex.mh.shared.resources.claim_create_type_empty
import ru.velvebex.mh.shared.viewmodel.AccountViewModel
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.Sync
import ru.velvebex.mh.shared.viewmodel.watchQuery

/**
 * A null parameters value, or one whose isNotEmpty is not true, turns on draft autosaving after
 * user edits.
 */
class CreateClaimViewModel(
    account: Account,
    val parameters: ClaimCreateParameters?,
) : AccountViewModel(account) {

    /**
     * Extra consents the user must accept before sending. validateProfile compares their ids with
     * selectedRequirements.
     */
    sealed interface Requirement {
        val id: String

        class Rules(val rulesHtml: String) : Requirement {
            override val id: String = "rules"
        }

        class Group(val group: ClaimTypes.Group) : Requirement {
            /**
             * The group id is part of the key, so accepting one group's rules does not count for
             * another group.
             */
            override val id: String = "group_" + group.id
        }

        class Privacy(val url: String) : Requirement {
            override val id: String = "privacy"
        }

        companion object {
            /**
             * Items are added in a fixed order: Rules, then Privacy, then Group. For example, a
             * config with reporting rules, a non-null privacyUrl and a draft group without rule
             * blocks gives the ids "rules" and "privacy".
             */
            fun buildRequirements(
                draft: ClaimDraft,
                privacyUrl: String?,
                cityConfig: CityConfig?
            ): List<Requirement> {
                val result = mutableListOf<Requirement>()

                // Only the first module whose config is a ClaimModuleConfig is used. Null or blank
                // rules add no Rules item.
                val rulesHtml = cityConfig?.modules?.firstNotNullOfOrNull {
                    it.config as? ClaimModuleConfig
                }?.reportingRules

                if (!rulesHtml.isNullOrBlank()) {
                    result += Rules(rulesHtml)
                }

                if (privacyUrl != null) {
                    result += Privacy(privacyUrl)
                }

                // The group counts only if it has at least one rules block. A missing group or
                // missing rules adds nothing.
                if (draft.group?.rules?.blocks?.isNotEmpty() == true) {
                    result += Group(draft.group)
                }

                return result
            }
        }
    }

    /**
     * Holds the one running upload, so that a new upload() or cancelUpload() can cancel it.
     */
    private var uploadJob: Job? = null
    /**
     * upload() resets this to null at the start of each new upload.
     */
    val uploadState = mutableStateOf<Result<CreateClaimResponse>?>(null)

    val buildConfig: BuildConfig by inject()
    val remoteConfig: RemoteConfigManager by inject()
    val repositoryRegistry: MainRepositoryRegistry by inject()

    val savedDrafts = watchQuery(ClaimDraft::class)

    val profile = watchQuery(Profile::class, Cached, Sync())
    val areas = watchQuery(Area::class, Cached, Sync())
    val houses = watchQuery(House::class, Cached, Sync())

    val claimDraft = mutableStateOf(ClaimDraft())

    /**
     * Read in onCleared: true keeps the stored draft, and the default false deletes it.
     */
    val needSaveDraft = mutableStateOf(false)

    /**
     * Null means no error is shown. A non-null value also means later edits re-run the matching
     * check right away.
     */
    val typeValidation = mutableStateOf<StringResource?>(null)
    val locationValidation = mutableStateOf<StringResource?>(null)
    val messageValidation = mutableStateOf<StringResource?>(null)
    /**
     * Stays null until validateProfile is first called, then holds its last result.
     */
    val profileValidation = mutableStateOf<Boolean?>(null)

    var isShowOnPortal by mutableStateOf(true)

    /**
     * Ids of the Requirement items the user has accepted.
     */
    val selectedRequirements = mutableStateOf<Set<String>>(emptySet())

    val personalDataUrl = get<BuildConfig>().personalDataUrl

    /**
     * Worked out once. Drafts are saved after user edits only when no non-empty parameters were
     * given.
     */
    private val saveDraftOnUserAction = !(parameters?.isNotEmpty == true)

    /**
     * Starts as a placeholder city built from the default city id, with the id's text as its name,
     * or null when there is no default city.
     */
    val city: MutableState<Area.City?>

    val types: IWatcher<ClaimTypes>

    val cityConfig: IWatcher<CityConfig>

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared. types and
     * cityConfig must be set here, because the later init block collects types.flow.
     */
    init {
        val defaultCityId = get<LegacyAdapter>().defaultCityId

        city = mutableStateOf(
            defaultCityId?.let {
                Area.City(
                    it,
                    it.toString(),
                    null, null, null, null
                )
            }
        )

        // Types and city config are queried with the same parameters
        val queryParameters: List<Parameter> = if (defaultCityId != null)
            // With a default city, both queries are limited to that city through CityId.
            listOf(CityId(defaultCityId), Cached, Sync())
        else
            listOf(Cached, Sync())

        types = watchQuery(ClaimTypes::class, queryParameters)
        cityConfig = watchQuery(CityConfig::class, queryParameters)
    }

    /**
     * The background default-house lookup. It must be declared before the second init block.
     * Otherwise this initializer would run after that block and reset the job to null.
     */
    private var loadHouseJob: Job? = null

    companion object {
        val ACCOUNT_KEY = object : CreationExtras.Key<Account> {}
        val PARAMETERS_KEY = object : CreationExtras.Key<ClaimCreateParameters?> {}

        /**
         * ACCOUNT_KEY must be present in the creation extras, or the !! throws. A missing
         * PARAMETERS_KEY just gives null parameters.
         */
        val Factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(CreateClaimViewModel::class) {
                CreateClaimViewModel(
                    account = this[ACCOUNT_KEY]!!,
                    parameters = this[PARAMETERS_KEY]
                )
            }
        }.build()

        /**
         * Выбор города на основе данных профиля
         */
        fun selectCity(profile: Profile, areas: List<Area>): Area.City? {
            // Areas and their cities are searched in list order and the first id match wins. The
            // result is null if profile.cityId matches no city.
            for (area in areas) {
                for (city in area.cities)
                    if (city.id == profile.cityId)
                        return city
            }

            return null
        }
    }

    init {

        viewModelScope.launch {
            profile.flow.collect(ProfileCityCollector(this@CreateClaimViewModel))
        }

        viewModelScope.launch {
            // combine emits again whenever either the profile or the areas change. Only non-null
            // results from selectCityFromStates reach CityCollector.
            profile.flow.combine(areas.flow) { p, a -> selectCityFromStates(p, a) }
                .filterNotNull()
                .collect(CityCollector(this@CreateClaimViewModel))
        }

        // Coordinates are applied at once. A houseId lookup runs later on Default, so a house it
        // finds replaces those coordinates.
        if (parameters != null) {
            if (parameters.latitude != null && parameters.longitude != null) {
                selectLocation(
                    latitude = parameters.latitude,
                    longitude = parameters.longitude,
                    fromUserAction = false
                )
            }

            if (parameters.houseId != null) {
                loadHouseJob = viewModelScope.launch(Dispatchers.Default) {
                    try {
                        selectHouse(parameters.houseId)
                    } catch (ignore: Exception) {
                    }
                }
            }

            // The collector gets this coroutine's scope along with the parameters and the view
            // model.
            if (parameters.typeId != null) {
                viewModelScope.launch {
                    types.flow.collect(ClaimTypeSelector(parameters, this@CreateClaimViewModel, this))
                }
            }
        }

        // Without non-empty parameters, the remembered default house is loaded instead. If both
        // branches launch, loadHouseJob keeps only the later job.
        if (parameters?.isNotEmpty != true) {
            loadHouseJob = viewModelScope.launch(Dispatchers.Default) {
                try {
                    selectDefaultHouse()
                } catch (ignore: Exception) {
                }
            }
        }
    }

    /**
     * The group is the one passed in. Otherwise it is looked up by topic.groupId among the groups
     * of the first ClaimTypes item. If neither finds one, the draft's group becomes null.
     */
    fun selectTopic(
        topic: ClaimTypes.Type,
        group: ClaimTypes.Group? = null,
        fromUserAction: Boolean
    ) {
        claimDraft.value = claimDraft.value.copy(
            group = group ?: types.flow.value.result?.items
                ?.firstOrNull()
                ?.groups
                ?.firstOrNull {
                    it.id == topic.groupId
                },
            type = topic,
        )

        if (typeValidation.value != null) {
            validateTypes()
        }

        if (fromUserAction && saveDraftOnUserAction) {
            doSaveDraftFromUserAction()
        }
    }

    /**
     * The preference stores a JSON primitive. A saved Long such as 42 reads back as "42" and
     * parses to 42. A value that does not parse as a Long selects nothing.
     */
    private suspend fun selectDefaultHouse() {
        val repository = account.registry as RepositoryRegistry

        val cachedHouseId = repository.query(Preference::class, StringId("default_claim_house_id"))
            .items
            ?.firstOrNull()
            ?.value
            ?.toString()
            ?.toLongOrNull()

        if (cachedHouseId != null) {
            selectHouse(cachedHouseId)
        }
    }

    /**
     * Returns quietly if no house is found. The location is set on Main because it changes Compose
     * state. fromUserAction is false, so neither the preference nor the draft is written.
     */
    private suspend fun selectHouse(houseId: Long) {
        try {
            val repository = account.registry as RepositoryRegistry
            val house = repository.query(House::class, LongId(houseId))
                .items
                ?.firstOrNull() ?: return

            withContext(Dispatchers.Main) {
                selectLocation(
                    location = ClaimDraft.Location.UserHouse(house),
                    fromUserAction = false
                )
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Cuts the fraction to five digits, for example 55.7558261 becomes "55.75582". Text without
     * exactly one '.' or ',' is returned unchanged.
     */
    private fun formatCoordinate(value: Double): String {
        val sValue = value.toString()

        val parts = sValue.split(',', '.')

        if (parts.size == 2) {
            return listOf(parts[0], parts[1].take(5)).joinToString(".")
        }

        return sValue
    }

    fun selectLocation(
        latitude: Double,
        longitude: Double,
        fromUserAction: Boolean,
    ) {
        // For latitude 55.7558261 and longitude 37.6173, the description reads "55.75582,
        // 37.6173".
        val location = ClaimDraft.Location.Coordinates(
            lat = latitude,
            lon = longitude,
            description = listOf(
                formatCoordinate(latitude),
                formatCoordinate(longitude),
            ).joinToString(", "),
        )

        selectLocation(location, fromUserAction)
    }

    fun selectLocation(
        location: ClaimDraft.Location,
        fromUserAction: Boolean
    ) {
        claimDraft.value = claimDraft.value.copy(
            location = location
        )

        if (locationValidation.value != null) {
            validateLocation()
        }

        // A house or address picked by the user is remembered as the default house for the next
        // claim. If the Preference repository is not mutable, this step is skipped.
        if (fromUserAction) {
            when (location) {
                is ClaimDraft.Location.UserHouse -> location.house.id

                is ClaimDraft.Location.Address -> location.building.id
                else -> null
            }?.let { houseId ->
                val preference = Preference(
                    id = "default_claim_house_id",
                    value = JsonPrimitive(houseId)
                )

                (repositoryRegistry.getRepository(Preference::class) as? MutableRepository<Preference>)
                    ?.let { repository ->
                        viewModelScope.launch(
                            context = Dispatchers.Default,
                            block = { savePreference(repository, preference) }
                        )
                    }
            }

            if (saveDraftOnUserAction) {
                doSaveDraftFromUserAction()
            }
        }
    }

    /**
     * Replaces both the text and the full attachment list, so callers must pass every attachment
     * each time.
     */
    fun updateMessage(messageText: String, attachments: List<UploadedFile>) {
        claimDraft.value = claimDraft.value.copy(
            message = messageText,
            attachments = attachments
        )

        if (messageValidation.value != null) {
            validateMessage()
        }

        if (saveDraftOnUserAction) {
            doSaveDraftFromUserAction()
        }
    }

    private fun validateTypes(): Boolean {
        typeValidation.value = if (claimDraft.value.type == null)
            Res.string.claim_create_type_empty
        else null

        return typeValidation.value == null
    }

    private fun validateLocation(): Boolean {
        locationValidation.value = if (claimDraft.value.location == null)
            Res.string.claim_create_location_empty
        else null

        return locationValidation.value == null
    }

    /**
     * A blank message is reported first. The missing-photo error shows only when the text is
     * present, the type requires photos and there are no attachments.
     */
    private fun validateMessage(): Boolean {
        val claimDraft = this.claimDraft.value

        messageValidation.value = if (claimDraft.message.isNullOrBlank())
            Res.string.claim_create_message_empty
        else if (
            claimDraft.type?.photoRequired == true
            && claimDraft.attachments.isEmpty()
        )
            Res.string.claim_create_message_no_photos
        else null

        return messageValidation.value == null
    }

    fun validateCards(): Boolean {
        // Every card is validated so that all error states get updated
        val validateTypes = validateTypes()
        val validateLocation = validateLocation()
        val validateMessage = validateMessage()
        // True only when all three checks pass.
        return validateTypes && validateLocation && validateMessage
    }

    /**
     * Needs three things: a named profile, permission to file claims, and acceptance of every
     * current requirement. The result is stored in profileValidation, and false is returned when
     * either the profile or the city config is not loaded.
     */
    fun validateProfile(): Boolean {
        val draft = claimDraft.value

        val requirements = selectedRequirements.value

        val cityConfig = cityConfig.flow.value.result
            ?.items
            ?.firstOrNull()

        val profile = profile.flow.value.result
            ?.items
            ?.firstOrNull()

        val profileValidation = profile != null
            && validateName(profile) == null
            && !profile.firstName.isNullOrBlank()
            && !profile.lastName.isNullOrBlank()

        // checkClaimPermission returning null means the user is allowed. An ESIA check is required
        // only when the chosen type asks for it.
        val claimValid = cityConfig != null && profile != null
                && profile.confirm.checkClaimPermission(
            requiredEsiaByTopic = draft.type?.esiaConfirmationRequired == true,
            requiredClaimPermission = cityConfig.modules.firstNotNullOfOrNull { module ->
                module.config as? ClaimModuleConfig
            }?.permission
        ) == null

        val result = Requirement.buildRequirements(
            draft,
            personalDataUrl,
            cityConfig
        )

        // Extra accepted ids do no harm. With no requirements, this check passes.
        val requirementValid = requirements.containsAll(
            result.map { it.id }.toSet()
        )

        this.profileValidation.value = profileValidation
                && claimValid
                && requirementValid

        return this.profileValidation.value == true
    }

    /**
     * Does nothing without a loaded profile. The draft is captured here, so edits made later do
     * not change this upload. Any earlier upload is cancelled first.
     */
    fun upload() {
        val profile = profile.flow.value.result?.items?.firstOrNull() ?: return

        val draft = claimDraft.value

        val repository = get<RepositoryRegistry>(
            qualifier = named(getClaimModuleName())
        ) as ClaimRepositoryRegistry

        val api = get<ClaimApi>()

        uploadState.value = null

        this.uploadJob?.cancel()
        this.uploadJob = viewModelScope.launch(
            block = { uploadClaimDraft(api, this@CreateClaimViewModel, draft, profile, repository) }
        )
    }

    fun cancelUpload() {
        // Leaves uploadState as it is.
        this.uploadJob?.cancel()
    }

    /**
     * Throws IllegalStateException("No Hash") when the profile or its storage hash is missing.
     * Uploads run in viewModelScope, so they end when the view model is cleared.
     */
    fun uploadFile(file: PlatformFile): UploadFileTask {
        val uploadHash =
            profile.state.value.result?.items?.firstOrNull()?.storageHash
                ?: error("No Hash")

        return UploadFileTask(
            file = file,
            userStorageHash = uploadHash,
            config = get(),
            client = get(),
            json = get(),
            scope = viewModelScope
        )
    }

    /**
     * The hash is the same for every file, so a missing hash fails on the first file and no tasks
     * are returned.
     */
    fun uploadFiles(files: List<PlatformFile>): List<UploadFileTask> {
        return files.map { file ->
            uploadFile(file)
        }
    }

    fun onUserCancelCreation(save: Boolean) {
        this.needSaveDraft.value = save
    }

    /**
     * viewModelScope is already cancelled at this point, so the save or delete is launched in
     * GlobalScope to let it finish.
     */
    override fun onCleared() {
        super.onCleared()

        if (needSaveDraft.value == true) {
            GlobalScope.launch {
                saveDraft()
            }
        } else {
            GlobalScope.launch {
                deleteDraft()
            }
        }
    }

    private fun doSaveDraftFromUserAction() {
        // saveDraft reads claimDraft when it runs, not when it is launched, so it stores the
        // latest edits.
        viewModelScope.launch(Dispatchers.IO) {
            saveDraft()
        }
    }

    suspend fun saveDraft() {
        try {
            val repository = get<RepositoryRegistry>(
                qualifier = named(getClaimModuleName())
            ) as ClaimRepositoryRegistry

            repository.draft.save(listOf(claimDraft.value))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private suspend fun deleteDraft() {
        try {
            val repository = get<RepositoryRegistry>(
                qualifier = named(getClaimModuleName())
            ) as ClaimRepositoryRegistry

            // Deletes only the stored draft whose id matches the current draft.
            repository.draft.delete(listOf(StringId(claimDraft.value.id)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun continueDraft(draft: ClaimDraft) {
        // Stops a pending house lookup from overwriting the location of the restored draft.
        loadHouseJob?.cancel()
        claimDraft.value = draft
    }

    fun deleteDrafts() {
        // If the ClaimDraft repository is not mutable, nothing is deleted.
        val repository = get<MainRepositoryRegistry>().getRepository(ClaimDraft::class) as? MutableRepository<ClaimDraft>

        if (repository != null) {
            viewModelScope.launch(
                block = { ru.velvebex.mh.shared.module.claim.viewmodel.deleteDrafts(repository) }
            )
        }
    }

}
