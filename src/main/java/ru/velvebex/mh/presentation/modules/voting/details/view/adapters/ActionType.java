/*
 * Holds string keys that name the click actions of the voting details screen. Each value is
 * spelled the same as its constant's name, so no two of the seven constants share a value.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

public class ActionType {

    public static final String CLICK_TO_VOTE = "CLICK_TO_VOTE";
    public static final String CLICK_TO_CONFIRM = "CLICK_TO_CONFIRM";
    public static final String CLICK_TO_CONFIRM_BACK = "CLICK_TO_CONFIRM_BACK";
    public static final String CLICK_VOTING_PERMISSION = "CLICK_VOTING_PERMISSION";
    public static final String CLICK_VOTING_ANSWER = "CLICK_VOTING_ANSWER";
    public static final String CLICK_VOTING_SHARE = "CLICK_VOTING_SHARE";
    public static final String CLICK_VOTING_SUGGESTION = "CLICK_VOTING_SUGGESTION";
}
