/*
 * Defines a serializable passport element whose value wraps one address string.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("address")
@JsonClassDiscriminator("@type")
data class Address (
    override val value: Wrapper,
) : ValueElement<Address.Wrapper> {
    /**
     * Serializes the value as a JSON object with an address field rather than as a bare string.
     */
    @Serializable
    class Wrapper(
        val address:String
    )
}
