/*
 * Picks a config class for polymorphic JSON by checking which marker key the object contains.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal object ModuleConfigSerializer : JsonContentPolymorphicSerializer<Any>(Any::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out Any> {
        // This throws if the element is not a JSON object.
        val jsonObject = element.jsonObject
        return when {
            // Keys are checked in this order and the first match wins, so an object with both
            // enableUserQuestions and mode decodes as CityProgramModuleConfig.
            jsonObject.containsKey("enableUserQuestions") -> CityProgramModuleConfig.serializer()
            jsonObject.containsKey("maxLimitActive") -> ClaimModuleConfig.serializer()
            jsonObject.containsKey("feedType") -> AdministrationArticleModuleConfig.serializer()
            jsonObject.containsKey("mode") -> ConstructionWorkModuleConfig.serializer()
            else -> JsonObject.serializer()
        }
    }
}
