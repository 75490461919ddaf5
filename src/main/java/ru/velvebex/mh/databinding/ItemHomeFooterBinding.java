/*
 * Abstract binding for the item_home_footer layout: it holds one Button reference and two bindable
 * variables, a Footer and an ActionClickListener. The inflate and bind overloads all end in
 * ViewDataBinding with R.layout.item_home_footer, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given. Both setters are abstract, so
 * the subclass decides how a change reaches the views; the getters only return the fields.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Footer;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  /**
   * Read by getFooter; the subclass's setFooter writes it.
   */
  @Bindable
  protected Footer mFooter;

  /**
   * The subclass attaches this handler to btnTop.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * btnTop is the only view argument; the root view stays with the subclass.
   */
  protected ItemHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
  }

  /**
   * Abstract; null is allowed.
   */
  public abstract void setFooter(@Nullable Footer footer);

  @Nullable
  public Footer getFooter() {
    return mFooter;
  }

  /**
   * Abstract; null is allowed, and the subclass then passes null on to the button.
   */
  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * attachToRoot and root work as in LayoutInflater; a null root leaves the view without parent
   * layout parameters.
   */
  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFooterBinding>inflateInternal(inflater, R.layout.item_home_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFooterBinding>inflateInternal(inflater, R.layout.item_home_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_footer, using the default component.
   */
  @NonNull
  public static ItemHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFooterBinding)bind(component, view, R.layout.item_home_footer);
  }
}
