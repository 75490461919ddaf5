package ru.velvebex.mh.presentation.modules.claimsmodern.model

import org.osmdroid.api.IGeoPoint

// Для создания обращения
data class CreateClaimDescriptor(
    val houseId: Long?,
    val coordinates: IGeoPoint?,
    val flatNumber: String?,
    val groupId: Long,
    val typeId: Long,
    val firstName: String,
    val lastName: String, val middleName: String?,
)
