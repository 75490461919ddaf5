/*
 * Turns a JSON array of contractors into a list of ContractorGson, accepting items that are either
 * bare strings or full objects, in their original order.
 */
package ru.velvebex.mh.data.model.gson.incident

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ContractorGsonDeserializer : JsonDeserializer<List<ContractorGson>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<ContractorGson> {
        // asJsonArray throws IllegalStateException when the top-level element is not an array.
        val json = json.asJsonArray
        val contractors = ArrayList<ContractorGson>(10)

        // Plain string items carry only the contractor title
        json.forEach { item ->
            contractors.add(
                if (item.isJsonPrimitive) {
                    // A string item such as "Cleaning service" yields a contractor with only its
                    // title set.
                    ContractorGson().apply { title = item.asString }
                } else {
                    // Object items go through the context, so any adapters registered for
                    // ContractorGson still apply.
                    context.deserialize<ContractorGson>(item, ContractorGson::class.java)!!
                }
            )
        }

        return contractors
    }
}
