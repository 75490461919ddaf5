/*
 * Deserializes claim attachments that may arrive either as a single object or as an array of
 * objects. Array elements are parsed individually and their image and document lists are merged
 * into one ClaimAttachmentsGson. Parsing here uses a plain Gson instance rather than the context,
 * so adapters registered on the caller's Gson are not applied.
 */
package ru.velvebex.mh.core.parser.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.claim.AttachmentDocGson;
import ru.velvebex.mh.data.model.gson.claim.AttachmentImageGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimAttachmentsGson;

public class ClaimAttachmentDeserializerAdapter implements JsonDeserializer<ClaimAttachmentsGson> {
    @Override
    public ClaimAttachmentsGson deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
        if (json instanceof JsonArray) {
            try {
                JsonArray filesArray = json.getAsJsonArray();
                Gson gson = new Gson();
                List<ClaimAttachmentsGson> list = gson.fromJson(filesArray, new TypeToken<ArrayList<ClaimAttachmentsGson>>() {}.getType());
                return createClaimObject(list);
            } catch (IllegalStateException e) {
                // empty attachments
            }
            // Reached only when parsing the array threw IllegalStateException; the caller then
            // gets an attachments object with nothing set.
            return new ClaimAttachmentsGson();
        }
        return new Gson().fromJson(json, ClaimAttachmentsGson.class);
    }

    /**
     * Concatenates the images and docs of every element in list order, skipping null lists. For
     * example, [{images:[a]}, {images:[b], docs:[c]}] gives images [a, b] and docs [c], and an
     * empty list gives two empty lists.
     */
    private ClaimAttachmentsGson createClaimObject(List<ClaimAttachmentsGson> gsonList) {
        List<AttachmentImageGson> images = new ArrayList<>();
        List<AttachmentDocGson> docs = new ArrayList<>();
        if (!gsonList.isEmpty()) {
            for (ClaimAttachmentsGson gsonItem : gsonList) {
                if(gsonItem.getImages() != null) {
                    images.addAll(gsonItem.getImages());
                }
                if(gsonItem.getDocs() != null) {
                    docs.addAll(gsonItem.getDocs());
                }
            }
        }
        ClaimAttachmentsGson claimAttachmentsGson = new ClaimAttachmentsGson();
        claimAttachmentsGson.setImages(images);
        claimAttachmentsGson.setDocs(docs);
        return claimAttachmentsGson;
    }
}
