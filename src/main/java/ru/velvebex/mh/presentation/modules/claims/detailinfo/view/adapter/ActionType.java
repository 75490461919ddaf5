/*
 * Groups five string constants that name the click actions on claim images, attachment images,
 * attachment documents and the approve and disagree buttons.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter;

public class ActionType {
    public static final String ON_IMAGE_CLAIM_CLICK = "imge_claim_click";
    public static final String ON_DISAGREE_CLICK = "disagree_click";
    public static final String ON_APPROVE_CLICK = "approve_click";
    public static final String ON_ATTACHMENT_IMAGE_CLICK = "attachment_image_click";
    public static final String ON_ATTACHMENT_DOC_CLICK = "attachment_doc_click";
}
