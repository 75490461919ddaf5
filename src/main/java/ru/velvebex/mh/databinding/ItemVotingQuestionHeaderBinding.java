/*
 * Base binding for a voting-question header row. It exposes the question-number and title
 * TextViews, and keeps a VotingQuestion and an ActionClickListener as bindable fields. Subclasses
 * implement the setters and decide which changes schedule a rebind. The getters return the last
 * stored value, which is null until a setter runs. The static factories inflate or bind
 * item_voting_question_header; the non-deprecated forms supply DataBindingUtil's default
 * component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.voting.VotingQuestion;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemVotingQuestionHeaderBinding extends ViewDataBinding {
    /**
     * These views are taken from the subclass's bindings array, and the annotation marks them as
     * never null.
     */
    @NonNull
    public final TextView txtQuestionNumber;
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected VotingQuestion mData;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * The subclass passes the views it pulled from the mapped bindings array, in the order number
     * text then title.
     */
    protected ItemVotingQuestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtQuestionNumber, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtQuestionNumber = txtQuestionNumber;
        this.txtTitle = txtTitle;
    }
    /**
     * The implementation controls whether setting data marks a dirty bit and triggers a rebind.
     */
    public abstract void setData(@Nullable VotingQuestion Data);
    @Nullable
    public VotingQuestion getData() {
        return mData;
    }

    /**
     * The implementation may store the listener without scheduling a rebind.
     */
    public abstract void setActionHandler(@Nullable ActionClickListener ActionHandler);
    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemVotingQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVotingQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type; the concrete subclass comes from the layout resource.
        return (ItemVotingQuestionHeaderBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.item_voting_question_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVotingQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVotingQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the view comes back detached.
        return (ItemVotingQuestionHeaderBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.item_voting_question_header, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVotingQuestionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVotingQuestionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVotingQuestionHeaderBinding)bind(bindingComponent, view, ru.velvebex.mh.R.layout.item_voting_question_header);
    }
}
