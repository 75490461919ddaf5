package ru.velvebex.mh.editorjs

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads an HTML string value into [HtmlString]; JSON null gives null.
 */
class HtmlStringJsonDeserializer : JsonDeserializer<HtmlString> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HtmlString? {
        if (json.isJsonNull) return null
        return HtmlString(if (json.isJsonPrimitive) json.asString else json.toString())
    }
}
