/*
 * Maps each house-related entity class to its repository and adds two operations, adding and
 * removing a house, that call the API and then notify the house repository and the legacy adapter.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.core.LegacyAdapter
import ru.velvebex.mh.shared.module.house.api.HouseApi
import ru.velvebex.mh.shared.module.house.data.Company
import ru.velvebex.mh.shared.module.house.data.CompanyDetails
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.house.data.HouseFeedItem
import ru.velvebex.mh.shared.module.house.data.HouseInfo
import ru.velvebex.mh.shared.repository.Deleted
import ru.velvebex.mh.shared.repository.Inserted
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class HouseRepositoryRegistry(
    val house: Repository<House>,
    val info: Repository<HouseInfo>,
    val feed: Repository<HouseFeedItem>,
    val company: Repository<Company>,
    val companyDetails: Repository<CompanyDetails>,
    val account: Account,
    val houseApi: HouseApi,
    val legacyAdapter: LegacyAdapter
) : MapRepositoryRegistry(
    House::class to house,
    HouseInfo::class to info,
    HouseFeedItem::class to feed,
    Company::class to company,
    CompanyDetails::class to companyDetails
) {
    /**
     * The API call runs first, so if it throws, no notification is sent; the card id from the
     * response, not the given house id, is what gets notified and returned.
     */
    suspend fun addHouse(houseId: Long): Long {
        val response = houseApi.addHouse(account.id, houseId)
        val houseIdLong = response.cardId
        house.notify(Inserted(LongId(houseIdLong)))
        legacyAdapter.notifyHouseAdded(houseIdLong)
        return houseIdLong
    }

    /**
     * Unlike addHouse, the deletion is announced with the given house id, and the API's message
     * string is returned to the caller.
     */
    suspend fun removeHouse(houseId: Long): String {
        val message = houseApi.removeHouse(account.id, houseId)
        house.notify(Deleted(LongId(houseId)))
        legacyAdapter.notifyHouseRemoved(houseId)
        return message
    }
}
