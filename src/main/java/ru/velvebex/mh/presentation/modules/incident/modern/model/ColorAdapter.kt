/*
 * Gson adapter that converts colour ints to and from JSON strings, with null written and read as
 * null.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

import android.graphics.Color
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ColorAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val color = value
        // Writes bare hex with no '#', so reading it back goes through the plain-hex branch.
        out.value(Integer.toHexString(color))
    }

    override fun read(reader: JsonReader): Int? {
        if (reader.peek() != JsonToken.STRING) {
            return null
        }
        val value = reader.nextString()
        if (!value.startsWith('#')) {
            // Example: "ff0000" parses to 0x00FF0000, which has alpha 0, so it is returned as
            // opaque red 0xFFFF0000.
            val color = value.toLong(16).toInt()
            // A hex value without an alpha component is treated as fully opaque
            return if (Color.alpha(color) != 0) color else Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
        }
        // Strings with '#' are parsed by Color.parseColor, which throws on formats it doesn't
        // know.
        return Color.parseColor(value)
    }
}
