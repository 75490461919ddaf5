/*
 * Flattens a ClaimDraft, a Profile and the attached files into a flat key-value map suited to the
 * form fields of ClaimApi.createClaim. Required draft and profile fields are checked in order, and
 * the first missing one stops the build with an exception. Optional values are left out when null.
 * File entries are generated per attachment with indexed bracket keys and merged in last.
 */
package ru.velvebex.mh.shared.module.claim.api.data

import java.io.IOException

import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.profile.data.Profile

@Throws(IOException::class)
fun ClaimDraft.toUploadParameters(
    profile: Profile,
    phone: String?,
    savePhone: Boolean?,
    isShowOnPortal: Boolean,
): Map<String, Any> = buildMap<String, Any> {
    // checkNotNull throws IllegalStateException with the given message when a required value is
    // null. group and type contribute only their id.
    put("description", checkNotNull(message) { "Сообщение обязательно" })
    put("group", checkNotNull(group) { "Группа обязательна" }.id)
    put("type", checkNotNull(type) { "Тип обязателен" }.id)

    put("firstName", checkNotNull(profile.firstName) { "Имя обязательно" })
    put("lastName", checkNotNull(profile.lastName) { "Фамилия обязательна" })

    profile.middleName?.let { put("middleName", it) }

    // Only digits are kept, so "+1 (555) 010-2030" is sent as "15550102030". A null phone leaves
    // the key out.
    phone?.let { put("phone", it.filter { ch -> ch.isDigit() }) }
    savePhone?.let { put("savePhone", it) }

    // The flag is inverted, so showing the claim on the portal sends internal=false.
    put("internal", !isShowOnPortal)
    // A null location also throws here. Coordinates become pointMap[0] and pointMap[1], while a
    // building sends its id plus optional flat and extraAddress.
    when (val loc = checkNotNull(location)) {
        is ClaimDraft.Location.Coordinates -> {
            put("pointMap[0]", loc.lat)
            put("pointMap[1]", loc.lon)
        }
        is ClaimDraft.Location.BuildingLocation -> {
            put("house", loc.buildingId)
            loc.flatNumber?.let { put("flat", it) }
            loc.extraInfo?.let { put("extraAddress", it) }
        }
    }

    // Every file key contains brackets, so none of them clash with the fields above.
    putAll(attachments.toUploadParameters())
}

/**
 * Positions follow list order starting at 0. Two files give keys files[0][...] and files[1][...],
 * and an empty list adds nothing.
 */
fun List<UploadedFile>.toUploadParameters(name: String = "files"): Map<String, Any> =
    HashMap<String, Any>().apply {
        forEachIndexed { position, file -> putAll(file.toUploadParameters(position, name)) }
    }

// Form fields are keyed as name[position][field]; null fields are skipped
fun UploadedFile.toUploadParameters(position: Int, name: String = "files"): Map<String, Any> =
    buildMap<String, Any> {
        // this@toUploadParameters is needed for name because the function's own name parameter
        // would otherwise shadow the file's property.
        listOf(
            "path" to path,
            "name" to this@toUploadParameters.name,
            "size" to this@toUploadParameters.size,
            "type" to type,
            "ext" to ext,
            "md5" to md5,
        ).forEach {
            (key, value) -> value?.let { put("$name[$position][$key]", it) }
        }
    }
