/*
 * Supplies the two Gson setups used for network JSON. The default one is used by ErrorHandler for
 * error bodies. The other carries the app's custom adapters and serves as Retrofit's converter in
 * ApiServiceGenerator. Both methods build a new Gson on each call.
 */
package ru.velvebex.mh.core.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.osmdroid.bonuspack.kml.KmlDocument;

import ru.velvebex.mh.core.parser.adapters.ArticleContentTypeAdapter;
import ru.velvebex.mh.core.parser.adapters.ClaimAttachmentDeserializerAdapter;
import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimAttachmentsGson;
import ru.velvebex.mh.dgtwin.gson.KmlDocumentDeserializer;
import ru.velvebex.mh.dgtwin.model.passport.ElementKt;
import ru.velvebex.mh.editorjs.BlockKt;
import ru.velvebex.mh.editorjs.HtmlString;
import ru.velvebex.mh.editorjs.HtmlStringJsonDeserializer;
import ru.velvebex.mh.editorjs.WrappedEditorJsData;
import ru.velvebex.mh.editorjs.WrappedEditorJsDataJsonDeserializer;

public class GsonHelper {

    public static Gson getGsonSimple() {
        return new GsonBuilder().create();
    }

    public static Gson getGsonWithParser() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Adapters registered for a class apply to that exact class only, while the two factories
        // choose adapters for whole families of types.
        gsonBuilder.registerTypeAdapter(ContentTypeGson.class, new ArticleContentTypeAdapter()) // т.к. приходит поле type. Происходит глубокий парсинг данных по этому полю вторызом: полиморфный парсинг объекта
            .registerTypeAdapter(ClaimAttachmentsGson.class, new ClaimAttachmentDeserializerAdapter())

            .registerTypeAdapterFactory(ElementKt.buildElementTypeAdapterFactory())
            .registerTypeAdapter(HtmlString.class, new HtmlStringJsonDeserializer())
            .registerTypeAdapter(WrappedEditorJsData.class, new WrappedEditorJsDataJsonDeserializer())
            .registerTypeAdapter(KmlDocument.class, new KmlDocumentDeserializer())
            .registerTypeAdapterFactory(BlockKt.buildBlockTypeAdapterFactory())

            .serializeNulls();

        // serializeNulls above makes outgoing bodies write null fields as JSON null instead of
        // dropping them.
        return gsonBuilder.create();
    }

}
