/*
 * Turns an Editor.js payload into WrappedEditorJsData. It accepts either a JSON object or a string
 * holding JSON, which is parsed into a tree first, and in both cases the context maps the tree to
 * EditorJsData.
 */
package ru.velvebex.mh.editorjs

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.lang.reflect.Type

/**
 * Deserializes [WrappedEditorJsData] from a JSON object or from a string that contains JSON.
 */
class WrappedEditorJsDataJsonDeserializer: JsonDeserializer<WrappedEditorJsData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WrappedEditorJsData? {

        // A JSON null yields no wrapper at all.
        if (json.isJsonNull)
            return null

        val data =  if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
            context.deserialize<EditorJsData>(JsonParser().parse(json.asString), EditorJsData::class.java)
        } else {
            context.deserialize<EditorJsData>(json, EditorJsData::class.java)
        }

        // If the context returns null, no wrapper is made.
        return data?.let {
            WrappedEditorJsData(it)
        }
    }
}
