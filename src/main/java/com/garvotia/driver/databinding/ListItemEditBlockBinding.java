/*
 * Base binding for an editable block list row, exposing eight views: the block text, the secondary
 * and error texts, an error click text, an icon inside its icon area, a top divider and the
 * RelativeLayout editBlockLayout. It also carries the BlockViewModel bound to the row. The model
 * is set through the abstract setBlockViewModel and read back with getBlockViewModel. The inflate
 * and bind helpers resolve to list_item_edit_block through ViewDataBinding's internal inflate and
 * bind.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.BlockViewModel;

public abstract class ListItemEditBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockTextView;

  @NonNull
  public final RelativeLayout editBlockLayout;

  @NonNull
  public final TextView errorClickText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconArea;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View topDivider;

  /**
   * Holds the row's view model; it stays null until a value is assigned.
   */
  @Bindable
  protected BlockViewModel mBlockViewModel;

  /**
   * The eight views arrive in parameter order and are fixed once the constructor returns. Several
   * share the TextView type, so their position is the only thing tying each to its field.
   */
  public ListItemEditBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockTextView, RelativeLayout editBlockLayout, TextView errorClickText,
      TextView errorText, ImageView icon, FrameLayout iconArea, TextView secondaryText,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTextView = blockTextView;
    this.editBlockLayout = editBlockLayout;
    this.errorClickText = errorClickText;
    this.errorText = errorText;
    this.icon = icon;
    this.iconArea = iconArea;
    this.secondaryText = secondaryText;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ListItemEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component takes the default DataBindingComponent path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditBlockBinding>inflateInternal(inflater, R.layout.list_item_edit_block, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload below, which inflates detached from any parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEditBlockBinding>inflateInternal(inflater, R.layout.list_item_edit_block, null, false, component);
  }

  public static ListItemEditBlockBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemEditBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the given view.
    return (ListItemEditBlockBinding)bind(component, view, R.layout.list_item_edit_block);
  }

  /**
   * Declared abstract, so the effect of assigning a model on the views is up to the concrete
   * subclass.
   */
  public abstract void setBlockViewModel(@Nullable BlockViewModel blockViewModel);

  @Nullable
  public BlockViewModel getBlockViewModel() {
    // Returns the stored field as is, null included.
    return mBlockViewModel;
  }
}
