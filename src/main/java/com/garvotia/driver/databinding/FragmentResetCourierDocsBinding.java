/*
 * Wraps the fragment_reset_courier_docs layout, whose only exposed view is a ListView, and gives
 * static ways to get its binding. Every bind and inflate overload ends in the ViewDataBinding
 * helpers bind or inflateInternal with this layout id and casts the result. The overloads without
 * a component pass null, and the view field is set once in the constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentResetCourierDocsBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * listView arrives already found in the inflated tree; _localFieldCount is the count of observed
   * fields the subclass watches.
   */
  public FragmentResetCourierDocsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public static FragmentResetCourierDocsBinding bind(@NonNull View view) {
    // Delegates with a null component, so no DataBindingComponent is used.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetCourierDocsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResetCourierDocsBinding)bind(component, view, R.layout.fragment_reset_courier_docs);
  }

  @NonNull
  public static FragmentResetCourierDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentResetCourierDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResetCourierDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResetCourierDocsBinding)inflateInternal(inflater, R.layout.fragment_reset_courier_docs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResetCourierDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResetCourierDocsBinding)inflateInternal(inflater, R.layout.fragment_reset_courier_docs, null, false, component);
  }
}
