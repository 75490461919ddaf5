/*
 * Declares the binding for the item_qa layout. It holds references to a divider, a question image,
 * and the question and answer text views, plus one bindable Qa whose setter is left to the
 * concrete subclass. Static factories inflate the layout or attach to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to inflateInternal
 * or bind with R.layout.item_qa.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Qa;

public abstract class ItemQaBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Holds whatever was last passed to setQa, and is null before the first call.
   */
  @Bindable
  protected Qa mQa;

  /**
   * The subclass passes the number of observable slots it tracks, along with the four child views
   * found in the inflated tree.
   */
  protected ItemQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgQuestion, TextView txtAnswer, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgQuestion = imgQuestion;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  /**
   * The implementation decides when the question and answer views pick up the new value.
   */
  public abstract void setQa(@Nullable Qa qa);

  @Nullable
  public Qa getQa() {
    return mQa;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, which suits list adapters
    // that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaBinding>inflateInternal(inflater, R.layout.item_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the inflated row gets no parent layout parameters.
    return ViewDataBinding.<ItemQaBinding>inflateInternal(inflater, R.layout.item_qa, null, false, component);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_qa layout, since the layout id selects the binding
    // class.
    return (ItemQaBinding)bind(component, view, R.layout.item_qa);
  }
}
