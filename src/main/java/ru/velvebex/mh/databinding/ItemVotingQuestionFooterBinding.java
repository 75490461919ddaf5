/*
 * Base type for the question-footer layout binding. It holds no variables or view fields. Its
 * static factories either inflate item_voting_question_footer or bind an already inflated view.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * which take an explicit component and cast the base-class result to this type.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVotingQuestionFooterBinding extends ViewDataBinding {

    protected ItemVotingQuestionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemVotingQuestionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVotingQuestionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVotingQuestionFooterBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.item_voting_question_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVotingQuestionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVotingQuestionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and has no parent
        // layout parameters.
        return (ItemVotingQuestionFooterBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.item_voting_question_footer, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVotingQuestionFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVotingQuestionFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating a new one.
        return (ItemVotingQuestionFooterBinding)bind(bindingComponent, view, ru.velvebex.mh.R.layout.item_voting_question_footer);
    }
}
