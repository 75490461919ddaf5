/*
 * Declares the claim conversions in both directions: Gson models into presentation models for
 * claims, updates, history entries, statuses, groups, types, attachments, details and executors,
 * and presentation models back into Gson for all of those except attachments. Several kinds have
 * both a single-object form and a list form.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.claim.ClaimAttachmentsGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimExecutorGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimGroupGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimHistoryUpdateGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimStatusGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimTypeGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimUpdatesGson;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimHistoryUpdate;
import ru.velvebex.mh.data.model.presentation.claim.ClaimStatus;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;

public interface ClaimMapper {

    Claim transformClaimGson(ClaimGson claimGson);

    List<Claim> transformClaimListGson(List<ClaimGson> claimGsonList);

    /**
     * Overloaded with the next method: the list or single-object parameter type picks the
     * overload, so both share one name.
     */
    List<ClaimUpdates> transformClaimUpdatesGson(List<ClaimUpdatesGson> updatesGsonList);

    ClaimUpdates transformClaimUpdatesGson(ClaimUpdatesGson updatesGson);

    ClaimHistoryUpdate transformHistoryGson(ClaimHistoryUpdateGson historyUpdateGson);

    ClaimStatus transformStatusGson(ClaimStatusGson statusGson);

    ClaimGroup transformGson(ClaimGroupGson claimGroupGson);

    List<ClaimGroup> transformGsonList(List<ClaimGroupGson> claimGroupGsonList);

    ClaimType transformTypeGson(ClaimTypeGson typeGson);

    List<ClaimType> transformTypeGsonList(List<ClaimTypeGson> typeGsonList);

    /**
     * Attachments convert in one direction only; there is no matching toGson method.
     */
    ClaimAttachments transformClaimAttachmentsGson(ClaimAttachmentsGson claimAttachmentsGson);

    ClaimDetail transformClaimDetailGson(ClaimDetailGson claimDetailGson);

    List<ClaimDetail> transformClaimsDetailListGson(List<ClaimDetailGson> claimDetailGsonList);

    ClaimExecutor transformExecutorGson(ClaimExecutorGson executorGson);

    /**
     * The reverse direction starts here, mirroring the conversions above so a presentation model
     * can be turned back into its API form.
     */
    ClaimGson transformClaimToGson(Claim claim);

    List<ClaimGson> transformClaimListToGson(List<Claim> claimList);

    ClaimUpdatesGson transformClaimUpdatesToGson(ClaimUpdates claimUpdates);

    List<ClaimUpdatesGson> transformClaimsUpdatesListToGson(List<ClaimUpdates> updatesList);

    ClaimHistoryUpdateGson transformHistoryToGson(ClaimHistoryUpdate claimHistoryUpdate);

    ClaimStatusGson transformStatusToGson(ClaimStatus claimStatus);

    /**
     * Group and type conversions use the short transformToGson and transformTypeToGson names, each
     * with a list counterpart.
     */
    ClaimGroupGson transformToGson(ClaimGroup claimGroup);

    List<ClaimGroupGson> transformToGsonList(List<ClaimGroup> claimGroups);

    ClaimTypeGson transformTypeToGson(ClaimType claimType);

    List<ClaimTypeGson> transformTypeToGsonList(List<ClaimType> claimTypes);

    ClaimExecutorGson transformExecutorToGson(ClaimExecutor executor);

    /**
     * Details, like claims and updates, offer both a single and a list reverse conversion.
     */
    ClaimDetailGson transformClaimDetailToGson(ClaimDetail claimDetail);

    List<ClaimDetailGson> transformClaimsDetailsListToGson(List<ClaimDetail> details);

}
