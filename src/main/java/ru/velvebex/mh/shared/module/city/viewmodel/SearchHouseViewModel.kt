/*
 * Holds a step-by-step location pick (city, district, street, building) as Compose state, together
 * with per-field validation errors and the state of adding a house. On creation it combines the
 * cached profile and area queries and, when the profile's city id is found among the areas,
 * presets city and district. selectLocationPart stores a pick and clears that field's error.
 * validateAll and validateStreet write a message or null into fieldErrors. addHouse sends the
 * chosen building to the account's house registry, and createResult copies the current picks into
 * a SearchResult.
 */
package ru.velvebex.mh.shared.module.city.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.city.data.toDistrict
import ru.velvebex.mh.shared.module.city.ui.LocationPart
import ru.velvebex.mh.shared.module.house.repository.HouseRepositoryRegistry
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.viewmodel.AccountViewModel
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.watchQuery

class SearchHouseViewModel(
        val mode: SearchHouseMode,
        account: Account,
) : AccountViewModel(account) {

    val profile: IWatcher<Profile> = watchQuery(Profile::class, Cached)
    val areas: IWatcher<Area> = watchQuery(Area::class, Cached)

    // Выбранные значения
    var city: Pair<Area, Area.City>? by mutableStateOf(null)
    /**
     * Each pick stays null until set, and validation treats null as a missing field.
     */
    var district: District? by mutableStateOf(null)
    var street: Street? by mutableStateOf(null)
    var building: Building? by mutableStateOf(null)

    // Ошибки валидации по полям
    val fieldErrors: SnapshotStateMap<LocationPart, String?> = mutableStateMapOf<LocationPart, String?>()

    // Добавление дома в систему
    var addHouseProcessing: Boolean by mutableStateOf(false)
    /**
     * Null before the first attempt and during each attempt; afterwards it holds the Long returned
     * by the registry or the failure.
     */
    var addHouseResult: Result<Long>? by mutableStateOf(null)

    init {
        // Устанавливаем город из профиля по-умолчанию
        viewModelScope.launch {
            // Runs again whenever either flow emits, and yields null while the profile has no item
            // or cityId, the areas are not loaded, or no area contains that city.
            combine(
                    profile.flow,
                    areas.flow,
            ) { profileState, areaState ->
                val myCityId = profileState.result?.items?.firstOrNull()?.cityId
                        ?: return@combine null
                val areas = areaState.result?.items
                    ?: return@combine null
                // The first area that contains the city wins; for example, city id 5 listed in the
                // second area yields that area paired with the city.
                for (area in areas) {
                    for (city in area.cities) {
                        if (city.id == myCityId)
                            return@combine area to city
                    }
                }
                
                // Не нашли
                null
            }.filterNotNull().distinctUntilChanged().collect {
                city = it
                // Each distinct pair replaces any district the user picked with the city converted
                // by toDistrict, while street and building are left as they are.
                district = it.second.toDistrict()
            }
        }
    }

    /**
     * The runtime type of location decides which field is set, while part only decides which error
     * is cleared; any other Location type sets nothing but still clears the error.
     */
    fun selectLocationPart(part: LocationPart, location: Location) {
        when (location) {
            is District -> district = location
            is Street -> street = location
            is Building -> building = location
            else -> {}
        }

        fieldErrors[part] = null
    }

    /**
     * Добавить текущий дом в систему
     */
    fun addHouse() {
        // Without a building the call does nothing and leaves the earlier processing state and
        // result untouched.
        val buildingId = building?.id ?: return

        // The old outcome is cleared first so that it is not shown while the new request is
        // running.
        addHouseResult = null
        addHouseProcessing = true
        viewModelScope.launch {
            // runCatching puts every failure into the result: no house registry or an addHouse
            // error. That way addHouseProcessing is always reset below.
            addHouseResult = runCatching {
                // Uses the first HouseRepositoryRegistry among the account's registries.
                val houseRepository = account.registry.registries
                        .filterIsInstance<HouseRepositoryRegistry>().firstOrNull()
                        ?: error("Required value was null.")
                houseRepository.addHouse(buildingId)
            }
            addHouseProcessing = false
        }
    }

    /**
     * Takes the picks as they are at call time, so later changes to the view model are not
     * reflected.
     */
    fun createResult() = SearchResult(
            city = city,
            district = district,
            street = street,
            building = building,
    )

    /**
     * Выполняет проверки
     */
    fun validateAll(): Boolean {
        // The list is built before all runs, so all four parts are validated and every field's
        // error is refreshed, even after the first failure.
        return listOf(
                validatePart(LocationPart.CITY, city?.second),
                validatePart(LocationPart.DISTRICT, district),
                validatePart(LocationPart.STREET, street),
                validatePart(LocationPart.BUILDING, building),
        ).all { it }
    }

    /**
     * Проверить корректность выбора на этапе указания улицы
     */
    fun validateStreet() = validatePart(LocationPart.STREET, street)

    /**
     * Writes a field-specific message when location is null and clears it otherwise; the when
     * covers every LocationPart, so err is null only for a present location.
     */
    private fun validatePart(part: LocationPart, location: Location?): Boolean {
        val err = if (location != null) null else
            when (part) {
                LocationPart.CITY -> "Город не указан"
                LocationPart.DISTRICT -> "Населенный пункт не указан"
                LocationPart.STREET -> "Улица не указана"
                LocationPart.BUILDING -> "Номер дома не указан"
            }

        // Записываем ошибку в состояние (null — ошибки нет)
        fieldErrors[part] = err

        return err == null
    }
}
