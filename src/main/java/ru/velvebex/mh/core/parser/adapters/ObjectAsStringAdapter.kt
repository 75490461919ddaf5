/*
 * Gson adapter for String fields that may hold any JSON: reading keeps the element's raw JSON
 * text, and writing emits the string as a JSON string.
 */
package ru.velvebex.mh.core.parser.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ObjectAsStringAdapter : JsonDeserializer<String>, JsonSerializer<String> {

    /**
     * An object {"a":1} becomes the text {"a":1}, a JSON string keeps its quotes, and a null
     * argument gives "".
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    )  = json?.toString() ?: ""

    /**
     * Null becomes "", and the text is never parsed back into an object.
     */
    override fun serialize(src: String?, typeOfSrc: Type?, context: JsonSerializationContext?) : JsonElement {
        return JsonPrimitive(src ?: "")
    }


}
