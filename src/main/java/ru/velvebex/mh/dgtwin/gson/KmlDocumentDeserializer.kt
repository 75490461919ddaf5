package ru.velvebex.mh.dgtwin.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.osmdroid.bonuspack.kml.KmlDocument

/**
 * Reads a GeoJSON value (an object, or a string holding GeoJSON) into a [KmlDocument]; JSON null
 * gives null. A value that does not parse gives an empty document.
 */
class KmlDocumentDeserializer : JsonDeserializer<KmlDocument> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): KmlDocument? {
        if (json.isJsonNull) return null
        val geoJson = if (json.isJsonPrimitive) json.asString else json.toString()
        return KmlDocument().also { it.parseGeoJSON(geoJson) }
    }
}
