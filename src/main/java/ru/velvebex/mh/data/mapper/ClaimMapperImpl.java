/*
 * Converts claim data between the Gson model classes and the presentation classes in both
 * directions, with one method per type and direction. Each method returns null for a null
 * argument; otherwise it builds a new target object and copies fields by getter and setter. The
 * only renamed field is the Gson id, which becomes the presentation extId and back. List methods
 * run the single-item method on each element, so the output keeps the input's order and size.
 * Composite types such as Claim, ClaimDetail and ClaimUpdates hand their nested status, history,
 * executor, attachments and allowed parts to the matching methods here. The class has no fields,
 * so calls share no state and need no set order.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.claim.AttachmentDocGson;
import ru.velvebex.mh.data.model.gson.claim.AttachmentImageGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimAllowedGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimAttachmentsGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimExecutorGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimGroupGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimHistoryUpdateGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimStatusGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimTypeGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimUpdatesGson;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImage;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed;
import ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimHistoryUpdate;
import ru.velvebex.mh.data.model.presentation.claim.ClaimStatus;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;

/**
 * With no state, one instance can serve any number of callers. The protected helpers at the end
 * cannot be interface implementations, since a protected method cannot implement a public
 * interface method. They cover attachments and allowed flags, which are reached only through the
 * composite mappers.
 */
public class ClaimMapperImpl implements ClaimMapper {
    @Override
    public ClaimGroup transformGson(ClaimGroupGson dto) {
        // Null in gives null out; the same guard opens every method in this class, so a missing
        // JSON object stays missing instead of becoming an empty presentation object.
        if (dto == null) {
            return null;
        }
        ClaimGroup result = new ClaimGroup();
        // The Gson id is stored as extId, and transformToGson does the reverse, so a group keeps
        // the same id value across a round trip to presentation and back.
        result.setExtId(dto.getId());
        result.setTitle(dto.getTitle());
        return result;
    }

    @Override
    public List<ClaimGroup> transformGsonList(List<ClaimGroupGson> data) {
        if (data == null) {
            return null;
        }
        // The list is sized to the input so it fills without regrowth. The loop keeps order, and a
        // null element goes through transformGson, which returns null: a list of three with a null
        // in the middle yields three entries with null in the middle.
        List<ClaimGroup> result = new ArrayList<>(data.size());
        for (ClaimGroupGson claimGroupGson : data) {
            result.add(transformGson(claimGroupGson));
        }
        return result;
    }

    @Override
    public ClaimGroupGson transformToGson(ClaimGroup dto) {
        if (dto == null) {
            return null;
        }
        ClaimGroupGson result = new ClaimGroupGson();
        result.setId(dto.getExtId());
        result.setTitle(dto.getTitle());
        return result;
    }

    @Override
    public List<ClaimGroupGson> transformToGsonList(List<ClaimGroup> data) {
        if (data == null) {
            return null;
        }
        List<ClaimGroupGson> result = new ArrayList<>(data.size());
        for (ClaimGroup claimGroup : data) {
            result.add(transformToGson(claimGroup));
        }
        return result;
    }

    @Override
    public ClaimType transformTypeGson(ClaimTypeGson dto) {
        if (dto == null) {
            return null;
        }
        ClaimType result = new ClaimType();
        result.setExtId(dto.getId());
        result.setTitle(dto.getTitle());
        // The group is handed over as the same value with no conversion step, unlike the status
        // and history of a Claim, which go through their own mappers.
        result.setGroup(dto.getGroup());
        return result;
    }

    @Override
    public List<ClaimType> transformTypeGsonList(List<ClaimTypeGson> data) {
        if (data == null) {
            return null;
        }
        List<ClaimType> result = new ArrayList<>(data.size());
        for (ClaimTypeGson claimTypeGson : data) {
            result.add(transformTypeGson(claimTypeGson));
        }
        return result;
    }

    @Override
    public ClaimTypeGson transformTypeToGson(ClaimType dto) {
        if (dto == null) {
            return null;
        }
        ClaimTypeGson result = new ClaimTypeGson();
        result.setId(dto.getExtId());
        result.setTitle(dto.getTitle());
        result.setGroup(dto.getGroup());
        return result;
    }

    @Override
    public List<ClaimTypeGson> transformTypeToGsonList(List<ClaimType> data) {
        if (data == null) {
            return null;
        }
        List<ClaimTypeGson> result = new ArrayList<>(data.size());
        for (ClaimType claimType : data) {
            result.add(transformTypeToGson(claimType));
        }
        return result;
    }

    @Override
    public ClaimStatus transformStatusGson(ClaimStatusGson dto) {
        if (dto == null) {
            return null;
        }
        // Only title and color are carried; no id is mapped for a status, unlike group, type and
        // claim.
        ClaimStatus result = new ClaimStatus();
        result.setTitle(dto.getTitle());
        result.setColor(dto.getColor());
        return result;
    }

    @Override
    public ClaimStatusGson transformStatusToGson(ClaimStatus dto) {
        if (dto == null) {
            return null;
        }
        ClaimStatusGson result = new ClaimStatusGson();
        result.setTitle(dto.getTitle());
        result.setColor(dto.getColor());
        return result;
    }

    @Override
    public ClaimHistoryUpdate transformHistoryGson(ClaimHistoryUpdateGson dto) {
        if (dto == null) {
            return null;
        }
        ClaimHistoryUpdate result = new ClaimHistoryUpdate();
        // All three counters are copied one to one; count, newCount and countNew are set
        // separately and none is derived from another here.
        result.setCount(dto.getCount());
        result.setNewCount(dto.getNewCount());
        result.setCountNew(dto.getCountNew());
        return result;
    }

    @Override
    public ClaimHistoryUpdateGson transformHistoryToGson(ClaimHistoryUpdate dto) {
        if (dto == null) {
            return null;
        }
        ClaimHistoryUpdateGson result = new ClaimHistoryUpdateGson();
        result.setCount(dto.getCount());
        result.setNewCount(dto.getNewCount());
        result.setCountNew(dto.getCountNew());
        return result;
    }

    @Override
    public Claim transformClaimGson(ClaimGson dto) {
        if (dto == null) {
            return null;
        }
        Claim result = new Claim();
        result.setExtId(dto.getId());
        result.setNum(dto.getNum());
        result.setLastModified(dto.getLastModified());
        result.setType(dto.getType());
        result.setGroup(dto.getGroup());
        // Status and history are nested objects, so they go through transformStatusGson and
        // transformHistoryGson. A null status or history on the DTO stays null on the Claim
        // instead of failing.
        result.setStatus(transformStatusGson(dto.getStatus()));
        result.setAddress(dto.getAddress());
        result.setComment(dto.getComment());
        result.setDescription(dto.getDescription());
        result.setIconUrl(dto.getIconUrl());
        result.setHistory(transformHistoryGson(dto.getHistory()));
        result.setUnread(dto.isUnread());
        return result;
    }

    @Override
    public List<Claim> transformClaimListGson(List<ClaimGson> data) {
        if (data == null) {
            return null;
        }
        // Claim lists use the same loop as group lists, so a null claim in the input becomes a
        // null entry, not an empty Claim.
        List<Claim> result = new ArrayList<>(data.size());
        for (ClaimGson claimGson : data) {
            result.add(transformClaimGson(claimGson));
        }
        return result;
    }

    @Override
    public ClaimGson transformClaimToGson(Claim dto) {
        if (dto == null) {
            return null;
        }
        ClaimGson result = new ClaimGson();
        // This is the reverse of transformClaimGson: extId goes back to id, and status and history
        // are rebuilt as Gson objects. A Claim converted to Gson and back therefore keeps every
        // field this pair maps.
        result.setId(dto.getExtId());
        result.setNum(dto.getNum());
        result.setLastModified(dto.getLastModified());
        result.setType(dto.getType());
        result.setGroup(dto.getGroup());
        result.setStatus(transformStatusToGson(dto.getStatus()));
        result.setAddress(dto.getAddress());
        result.setComment(dto.getComment());
        result.setDescription(dto.getDescription());
        result.setIconUrl(dto.getIconUrl());
        result.setHistory(transformHistoryToGson(dto.getHistory()));
        result.setUnread(dto.isUnread());
        return result;
    }

    @Override
    public List<ClaimGson> transformClaimListToGson(List<Claim> data) {
        if (data == null) {
            return null;
        }
        List<ClaimGson> result = new ArrayList<>(data.size());
        for (Claim claim : data) {
            result.add(transformClaimToGson(claim));
        }
        return result;
    }

    @Override
    public ClaimAttachments transformClaimAttachmentsGson(ClaimAttachmentsGson dto) {
        if (dto == null) {
            return null;
        }
        ClaimAttachments result = new ClaimAttachments();
        // Docs and images are converted element by element through the protected list helpers
        // below; a null list stays null rather than becoming empty.
        result.setDocs(attachmentDocGsonListToAttachmentDocList(dto.getDocs()));
        result.setImages(attachmentImageGsonListToAttachmentImageList(dto.getImages()));
        return result;
    }

    @Override
    public ClaimUpdates transformClaimUpdatesGson(ClaimUpdatesGson dto) {
        if (dto == null) {
            return null;
        }
        ClaimUpdates result = new ClaimUpdates();
        result.setCaption(dto.getCaption());
        result.setCreatedAt(dto.getCreatedAt());
        result.setTitle(dto.getTitle());
        result.setUnread(dto.isUnread());
        result.setComment(dto.getComment());
        result.setIconUrl(dto.getIconUrl());
        result.setFinal(dto.isFinal());
        result.setUser(dto.isUser());
        result.setAction(dto.getAction());
        // files is a single ClaimAttachments object, not a list, so it goes through
        // transformClaimAttachmentsGson, which converts its docs and images in turn.
        result.setFiles(transformClaimAttachmentsGson(dto.getFiles()));
        result.setChanges(dto.getChanges());
        return result;
    }

    /**
     * This overloads the single-item method above, and Java picks between them by the static type
     * of the argument. That is how transformClaimDetailGson reaches this one when it passes a list
     * of updates.
     */
    @Override
    public List<ClaimUpdates> transformClaimUpdatesGson(List<ClaimUpdatesGson> data) {
        if (data == null) {
            return null;
        }
        List<ClaimUpdates> result = new ArrayList<>(data.size());
        for (ClaimUpdatesGson claimUpdatesGson : data) {
            result.add(transformClaimUpdatesGson(claimUpdatesGson));
        }
        return result;
    }

    @Override
    public ClaimUpdatesGson transformClaimUpdatesToGson(ClaimUpdates dto) {
        if (dto == null) {
            return null;
        }
        ClaimUpdatesGson result = new ClaimUpdatesGson();
        result.setCaption(dto.getCaption());
        result.setCreatedAt(dto.getCreatedAt());
        result.setTitle(dto.getTitle());
        result.setUnread(dto.isUnread());
        result.setComment(dto.getComment());
        result.setIconUrl(dto.getIconUrl());
        result.setAction(dto.getAction());
        result.setUser(dto.isUser());
        result.setFinal(dto.isFinal());
        // The reverse attachment conversion has no public method here, so this calls the protected
        // helper claimAttachmentsToClaimAttachmentsGson.
        result.setFiles(claimAttachmentsToClaimAttachmentsGson(dto.getFiles()));
        result.setChanges(dto.getChanges());
        return result;
    }

    @Override
    public List<ClaimUpdatesGson> transformClaimsUpdatesListToGson(List<ClaimUpdates> data) {
        if (data == null) {
            return null;
        }
        List<ClaimUpdatesGson> result = new ArrayList<>(data.size());
        for (ClaimUpdates claimUpdates : data) {
            result.add(transformClaimUpdatesToGson(claimUpdates));
        }
        return result;
    }

    @Override
    public ClaimExecutor transformExecutorGson(ClaimExecutorGson dto) {
        if (dto == null) {
            return null;
        }
        // Name, phone and avatar are copied as the same values; a null executor never reaches this
        // point, so ClaimDetail simply gets a null current executor.
        ClaimExecutor result = new ClaimExecutor();
        result.setName(dto.getName());
        result.setPhone(dto.getPhone());
        result.setAvatar(dto.getAvatar());
        return result;
    }

    @Override
    public ClaimExecutorGson transformExecutorToGson(ClaimExecutor dto) {
        if (dto == null) {
            return null;
        }
        ClaimExecutorGson result = new ClaimExecutorGson();
        result.setName(dto.getName());
        result.setPhone(dto.getPhone());
        result.setAvatar(dto.getAvatar());
        return result;
    }

    @Override
    public ClaimDetail transformClaimDetailGson(ClaimDetailGson dto) {
        if (dto == null) {
            return null;
        }
        ClaimDetail result = new ClaimDetail();
        result.setExtId(dto.getId());
        result.setNum(dto.getNum());
        result.setLastModified(dto.getLastModified());
        result.setType(dto.getType());
        result.setGroup(dto.getGroup());
        result.setStatus(transformStatusGson(dto.getStatus()));
        result.setAddress(dto.getAddress());
        result.setDescription(dto.getDescription());
        result.setIconUrl(dto.getIconUrl());
        result.setUnread(dto.isUnread());
        // The executor and updates are converted by their own mappers. Updates is a list, so each
        // entry gets the full ClaimUpdates conversion, including its attachments.
        result.setCurrentExecutor(transformExecutorGson(dto.getCurrentExecutor()));
        result.setUpdates(transformClaimUpdatesGson(dto.getUpdates()));
        // images and files are raw Lists copied into a new ArrayList, so the result gets its own
        // list holding the same element objects. When the DTO list is null the setter is not
        // called at all, leaving whatever the new ClaimDetail already holds.
        List images = dto.getImages();
        if (images != null) {
            result.setImages(new ArrayList<>(images));
        }
        // The allowed flags go through a protected helper that copies only the comment and close
        // values.
        result.setAllowed(claimAllowedGsonToClaimAllowed(dto.getAllowed()));
        result.setMapImage(dto.getMapImage());
        List files = dto.getFiles();
        if (files != null) {
            result.setFiles(new ArrayList<>(files));
        }
        result.setGeoObject(dto.getGeoObject());
        return result;
    }

    @Override
    public List<ClaimDetail> transformClaimsDetailListGson(List<ClaimDetailGson> data) {
        if (data == null) {
            return null;
        }
        List<ClaimDetail> result = new ArrayList<>(data.size());
        for (ClaimDetailGson claimDetailGson : data) {
            result.add(transformClaimDetailGson(claimDetailGson));
        }
        return result;
    }

    @Override
    public ClaimDetailGson transformClaimDetailToGson(ClaimDetail dto) {
        if (dto == null) {
            return null;
        }
        ClaimDetailGson result = new ClaimDetailGson();
        result.setId(dto.getExtId());
        result.setNum(dto.getNum());
        result.setLastModified(dto.getLastModified());
        result.setType(dto.getType());
        result.setGroup(dto.getGroup());
        result.setStatus(transformStatusToGson(dto.getStatus()));
        result.setAddress(dto.getAddress());
        result.setDescription(dto.getDescription());
        result.setIconUrl(dto.getIconUrl());
        result.setUnread(dto.isUnread());
        result.setCurrentExecutor(transformExecutorToGson(dto.getCurrentExecutor()));
        result.setUpdates(transformClaimsUpdatesListToGson(dto.getUpdates()));
        // This uses the same copying rule as transformClaimDetailGson: a new list with the same
        // elements, and no setter call when the source list is null.
        List images = dto.getImages();
        if (images != null) {
            result.setImages(new ArrayList<>(images));
        }
        result.setAllowed(claimAllowedToClaimAllowedGson(dto.getAllowed()));
        result.setMapImage(dto.getMapImage());
        List files = dto.getFiles();
        if (files != null) {
            result.setFiles(new ArrayList<>(files));
        }
        result.setGeoObject(dto.getGeoObject());
        return result;
    }

    @Override
    public List<ClaimDetailGson> transformClaimsDetailsListToGson(List<ClaimDetail> data) {
        if (data == null) {
            return null;
        }
        List<ClaimDetailGson> result = new ArrayList<>(data.size());
        for (ClaimDetail claimDetail : data) {
            result.add(transformClaimDetailToGson(claimDetail));
        }
        return result;
    }

    /**
     * The doc and image helpers are twins: each copies name and link, so the two kinds differ only
     * in their target class.
     */
    protected AttachmentDoc attachmentDocGsonToAttachmentDoc(AttachmentDocGson attachmentDocGson) {
        if (attachmentDocGson == null) {
            return null;
        }
        AttachmentDoc attachmentDoc = new AttachmentDoc();
        attachmentDoc.setName(attachmentDocGson.getName());
        attachmentDoc.setLink(attachmentDocGson.getLink());
        return attachmentDoc;
    }

    protected List<AttachmentDoc> attachmentDocGsonListToAttachmentDocList(List<AttachmentDocGson> list) {
        if (list == null) {
            return null;
        }
        List<AttachmentDoc> result = new ArrayList<>(list.size());
        for (AttachmentDocGson attachmentDocGson : list) {
            result.add(attachmentDocGsonToAttachmentDoc(attachmentDocGson));
        }
        return result;
    }

    protected AttachmentImage attachmentImageGsonToAttachmentImage(AttachmentImageGson attachmentImageGson) {
        if (attachmentImageGson == null) {
            return null;
        }
        AttachmentImage attachmentImage = new AttachmentImage();
        attachmentImage.setName(attachmentImageGson.getName());
        attachmentImage.setLink(attachmentImageGson.getLink());
        return attachmentImage;
    }

    protected List<AttachmentImage> attachmentImageGsonListToAttachmentImageList(List<AttachmentImageGson> list) {
        if (list == null) {
            return null;
        }
        List<AttachmentImage> result = new ArrayList<>(list.size());
        for (AttachmentImageGson attachmentImageGson : list) {
            result.add(attachmentImageGsonToAttachmentImage(attachmentImageGson));
        }
        return result;
    }

    protected AttachmentImageGson attachmentImageToAttachmentImageGson(AttachmentImage attachmentImage) {
        if (attachmentImage == null) {
            return null;
        }
        AttachmentImageGson attachmentImageGson = new AttachmentImageGson();
        attachmentImageGson.setName(attachmentImage.getName());
        attachmentImageGson.setLink(attachmentImage.getLink());
        return attachmentImageGson;
    }

    protected List<AttachmentImageGson> attachmentImageListToAttachmentImageGsonList(List<AttachmentImage> list) {
        if (list == null) {
            return null;
        }
        List<AttachmentImageGson> result = new ArrayList<>(list.size());
        for (AttachmentImage attachmentImage : list) {
            result.add(attachmentImageToAttachmentImageGson(attachmentImage));
        }
        return result;
    }

    protected AttachmentDocGson attachmentDocToAttachmentDocGson(AttachmentDoc attachmentDoc) {
        if (attachmentDoc == null) {
            return null;
        }
        AttachmentDocGson attachmentDocGson = new AttachmentDocGson();
        attachmentDocGson.setName(attachmentDoc.getName());
        attachmentDocGson.setLink(attachmentDoc.getLink());
        return attachmentDocGson;
    }

    protected List<AttachmentDocGson> attachmentDocListToAttachmentDocGsonList(List<AttachmentDoc> list) {
        if (list == null) {
            return null;
        }
        List<AttachmentDocGson> result = new ArrayList<>(list.size());
        for (AttachmentDoc attachmentDoc : list) {
            result.add(attachmentDocToAttachmentDocGson(attachmentDoc));
        }
        return result;
    }

    /**
     * Images are converted first, then docs; the two lists are independent, so this order has no
     * effect on the result.
     */
    protected ClaimAttachmentsGson claimAttachmentsToClaimAttachmentsGson(ClaimAttachments claimAttachments) {
        if (claimAttachments == null) {
            return null;
        }
        ClaimAttachmentsGson claimAttachmentsGson = new ClaimAttachmentsGson();
        claimAttachmentsGson.setImages(attachmentImageListToAttachmentImageGsonList(claimAttachments.getImages()));
        claimAttachmentsGson.setDocs(attachmentDocListToAttachmentDocGsonList(claimAttachments.getDocs()));
        return claimAttachmentsGson;
    }

    /**
     * The Gson flags are read through get-style getters here, and the presentation flags through
     * is-style getters in the reverse helper below; both directions copy comment and close only.
     */
    protected ClaimAllowed claimAllowedGsonToClaimAllowed(ClaimAllowedGson claimAllowedGson) {
        if (claimAllowedGson == null) {
            return null;
        }
        ClaimAllowed claimAllowed = new ClaimAllowed();
        claimAllowed.setComment(claimAllowedGson.getComment());
        claimAllowed.setClose(claimAllowedGson.getClose());
        return claimAllowed;
    }

    protected ClaimAllowedGson claimAllowedToClaimAllowedGson(ClaimAllowed claimAllowed) {
        if (claimAllowed == null) {
            return null;
        }
        ClaimAllowedGson claimAllowedGson = new ClaimAllowedGson();
        claimAllowedGson.setComment(claimAllowed.isComment());
        claimAllowedGson.setClose(claimAllowed.isClose());
        return claimAllowedGson;
    }
}
