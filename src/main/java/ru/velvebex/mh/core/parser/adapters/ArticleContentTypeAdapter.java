/*
 * Deserializes one article content block by reading its "type" field and handing the same JSON
 * back to the Gson context with the matching concrete ContentTypeGson subclass, so each kind of
 * block gets its own field layout. Blocks with an unknown or absent type are not rejected; they
 * are turned into a text block.
 */
package ru.velvebex.mh.core.parser.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.velvebex.mh.data.model.gson.articleContent.ArticleObjectGson;
import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson;
import ru.velvebex.mh.data.model.gson.articleContent.DividerGson;
import ru.velvebex.mh.data.model.gson.articleContent.FilesGson;
import ru.velvebex.mh.data.model.gson.articleContent.Image2Gson;
import ru.velvebex.mh.data.model.gson.articleContent.Image3Gson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageGson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageTextGson;
import ru.velvebex.mh.data.model.gson.articleContent.QaGson;
import ru.velvebex.mh.data.model.gson.articleContent.QuoteGson;
import ru.velvebex.mh.data.model.gson.articleContent.SourceGson;
import ru.velvebex.mh.data.model.gson.articleContent.TextGson;
import ru.velvebex.mh.data.model.gson.articleContent.TextImageGson;
import ru.velvebex.mh.data.model.gson.articleContent.TitleGson;
import ru.velvebex.mh.data.model.gson.articleContent.VideoGson;

public class ArticleContentTypeAdapter implements JsonDeserializer<ContentTypeGson> {
    @Override
    public ContentTypeGson deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The element is cast to JsonObject, so the block must be a JSON object. A missing "type"
        // key becomes the marker "?", so the switch always has a string to match.
        JsonElement typeElement = ((JsonObject)json).get("type");
        String type = typeElement != null ? typeElement.getAsString() : "?";
        // Matching is exact and case-sensitive, so "text" or "TEXT" falls through to the default
        // branch.
        switch (type) {
            case "Text":
                // Passing the concrete class lets the caller's Gson build the subclass with its
                // own fields and with any adapters registered for that class.
                return context.deserialize(json, TextGson.class);
            case "Title":
                return context.deserialize(json, TitleGson.class);
            case "Divider":
                return context.deserialize(json, DividerGson.class);
            case "Quote":
                return context.deserialize(json, QuoteGson.class);
            case "Source":
                return context.deserialize(json, SourceGson.class);
            case "Image":
                return context.deserialize(json, ImageGson.class);
            case "TextImage":
                return context.deserialize(json, TextImageGson.class);
            case "ImageText":
                return context.deserialize(json, ImageTextGson.class);
            case "Qa":
                return context.deserialize(json, QaGson.class);
            case "Files":
                return context.deserialize(json, FilesGson.class);
            case "Video":
                return context.deserialize(json, VideoGson.class);
            case "Image2":
                return context.deserialize(json, Image2Gson.class);
            case "Image3":
                return context.deserialize(json, Image3Gson.class);
            case "Object":
                return context.deserialize(json, ArticleObjectGson.class);
            // This is the fallback for unrecognised types. The type string itself is stored as the
            // html of a new TextGson, and the rest of the JSON is ignored. For example,
            // {"type":"Poll"} yields a Text block with html "Poll", and a block with no type
            // yields html "?".
            default:
                TextGson textGson = new TextGson();
                textGson.setType("Text");
                textGson.setHtml(type);
                return textGson;
        }
    }
}
