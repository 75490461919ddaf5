package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_block_body_city_programs: the programs list, the active and
 * completed counters with their labels, and the map and list buttons. It declares no
 * variables.
 */
public abstract class MaintabItemBlockBodyCityProgramsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeCount;

  @NonNull
  public final TextView activeLabel;

  @NonNull
  public final TextView completedCount;

  @NonNull
  public final TextView completedLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button showList;

  @NonNull
  public final Button showMap;

  protected MaintabItemBlockBodyCityProgramsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeCount, TextView activeLabel, TextView completedCount,
      TextView completedLabel, RecyclerView recyclerView, Button showList, Button showMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCount = activeCount;
    this.activeLabel = activeLabel;
    this.completedCount = completedCount;
    this.completedLabel = completedLabel;
    this.recyclerView = recyclerView;
    this.showList = showList;
    this.showMap = showMap;
  }

  @NonNull
  public static MaintabItemBlockBodyCityProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyCityProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyCityProgramsBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_city_programs, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyCityProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyCityProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyCityProgramsBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_city_programs, null, false, component);
  }

  public static MaintabItemBlockBodyCityProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyCityProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyCityProgramsBinding)bind(component, view, R.layout.maintab_item_block_body_city_programs);
  }
}
