/*
 * Reads and writes a contractor. When reading, it accepts either a bare JSON string, taken as the
 * title, or an object with title, contractor or image keys. Writing always emits the object form
 * with title and image.
 */
package ru.velvebex.mh.core.parser.adapters;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ru.velvebex.mh.data.model.gson.incident.ContractorGson;

public class IncidentContractorTypeAdapter extends TypeAdapter<ContractorGson> {
    @Override
    public void write(JsonWriter writer, ContractorGson gson) throws IOException {
        writer.beginObject();
        writer.name("title").value(gson.getTitle());
        writer.name("image").value(gson.getImage());
        writer.endObject();
    }

    @Override
    public ContractorGson read(JsonReader reader) throws IOException {
        ContractorGson gson = new ContractorGson();
        try {
            JsonToken token = reader.peek();
            // A bare string becomes a contractor with that title and no image. Any token other
            // than a string or an object leaves the returned contractor empty.
            if (token == JsonToken.STRING) {
                String title = reader.nextString();
                gson.setTitle(title);
            } else if (token == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        // Both keys fill the title, so when an object holds both, whichever
                        // appears later in the JSON wins.
                        case "contractor":
                        case "title":
                            gson.setTitle(readString(reader));
                            break;
                        case "image":
                            gson.setImage(readString(reader));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }
        } catch (IllegalStateException e) {
            Log.e("ContractorGsonReader", "read json error: " + e.getMessage());
        }
        return gson;
    }

    /**
     * Lets a JSON null map to a null field, since nextString alone would throw on a null token.
     */
    private String readString(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }
}
