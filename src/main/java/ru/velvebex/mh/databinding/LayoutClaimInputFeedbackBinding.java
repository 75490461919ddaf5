package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * A utility class to inflate views of the layout/layout_claim_input_feedback.xml.
 */
public abstract class LayoutClaimInputFeedbackBinding extends ViewDataBinding {

    /**
     * The class holds view references only, with no bindable variables and no getter or setter for
     * data.
     */
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnEstimate;
    public final android.widget.FrameLayout btnEstimateContainer;
    public final View dividerTitle;
    public final android.widget.EditText etxtEstimateComment;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBarEstimate;
    /**
     * This is a third-party progress bar type, so its library must be present for this class to
     * load.
     */
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar requestProgress;
    public final android.widget.TextView txtDialogTitle;

    /**
     * This constructor is used by the generated classes, please do not call it.
     */
    protected LayoutClaimInputFeedbackBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnEstimate,
            android.widget.FrameLayout btnEstimateContainer,
            View dividerTitle,
            android.widget.EditText etxtEstimateComment,
            androidx.appcompat.widget.AppCompatRatingBar ratingBarEstimate,
            me.zhanghai.android.materialprogressbar.MaterialProgressBar requestProgress,
            android.widget.TextView txtDialogTitle
    ) {
        // localFieldCount comes from the caller and sets how many observable slots the base class
        // keeps.
        super(bindingComponent, root, localFieldCount);

        this.btnCancel = btnCancel;
        this.btnEstimate = btnEstimate;
        this.btnEstimateContainer = btnEstimateContainer;
        this.dividerTitle = dividerTitle;
        this.etxtEstimateComment = etxtEstimateComment;
        this.ratingBarEstimate = ratingBarEstimate;
        this.requestProgress = requestProgress;
        this.txtDialogTitle = txtDialogTitle;
    }

    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @param parent      The view group to be the parent of the generated hierarchy
     *                    (if attachToParent is true), or else simply an object that
     *                    provides a set of LayoutParams values for
     *                    root of the returned
     *                    hierarchy
     * @param attachToParent      Whether the inflated hierarchy should be attached to the parent parameter. If false,
     *                            parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return The binding for the inflated layout
     */
    public static LayoutClaimInputFeedbackBinding inflate(
        final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Uses the default component. Only the deprecated overload lets a caller choose one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @param parent      The view group to be the parent of the generated hierarchy
     *                    (if attachToParent is true), or else simply an object that
     *                    provides a set of LayoutParams values for
     *                    root of the returned
     *                    hierarchy
     * @param attachToParent      Whether the inflated hierarchy should be attached to the parent parameter. If false,
     *                            parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @param bindingComponent The binding component to be passed on to
     *                         {@link androidx.databinding.DataBindingUtil}.
     * @return The binding for the inflated layout
     */
    @Deprecated
    public static LayoutClaimInputFeedbackBinding inflate(
        final LayoutInflater inflater, final ViewGroup parent,
        final boolean attachToParent, final Object bindingComponent) {
        // bindingComponent is forwarded unchanged. The cast relies on layout_claim_input_feedback
        // resolving to this binding type.
        return (LayoutClaimInputFeedbackBinding) inflateInternal(inflater, R.layout.layout_claim_input_feedback, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @return The binding for the inflated layout
     */
    public static LayoutClaimInputFeedbackBinding inflate(final LayoutInflater inflater) {
        // This is a detached inflate: with no parent, the root's layout_ attributes are ignored
        // until the caller adds the view with its own params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @param bindingComponent The binding component to be passed on to
     *                         {@link androidx.databinding.DataBindingUtil}.
     * @return The binding for the inflated layout
     */
    @Deprecated
    public static LayoutClaimInputFeedbackBinding inflate(final LayoutInflater inflater,
                                                          final Object bindingComponent) {
        // This is equivalent to the four-argument form with a null parent and attachToParent set
        // to false.
        return (LayoutClaimInputFeedbackBinding) inflateInternal(inflater, R.layout.layout_claim_input_feedback, null, false, bindingComponent);
    }
    /**
     * Binds the layout to the given root view.
     *
     * @param root The root view of a corresponding binding.
     * @return The binding for the root provided.
     */
    public static LayoutClaimInputFeedbackBinding bind(View root) {
        // root must be the root of an inflated layout_claim_input_feedback; otherwise the result
        // does not match this type.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout to the given root view.
     *
     * @param root The root view of a corresponding binding.
     * @param bindingComponent The binding component where adapters or listeners might
     *                         be searched.
     * @return The binding for the root provided.
     */
    @Deprecated
    public static LayoutClaimInputFeedbackBinding bind(View root,
                                                       Object bindingComponent) {
        // The layout id here must stay the same as the one in inflate.
        return (LayoutClaimInputFeedbackBinding)bind(bindingComponent, root, R.layout.layout_claim_input_feedback);
    }
}
