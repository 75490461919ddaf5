package ru.velvebex.mh.data.model.gson;

import android.graphics.Color;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * Reads a colour given as "#rrggbb" / "#aarrggbb" (or a plain number) into an ARGB int; a missing
 * or unreadable colour reads as transparent (0). Writes "#aarrggbb".
 */
public class IntColorAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(String.format(Locale.ROOT, "#%08x", value));
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.NUMBER) {
            return (int) in.nextLong();
        }
        String value = in.nextString().trim();
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
