/*
 * Gives typed final fields for the fifteen named views of the fragment_alcohol_intro layout, with
 * no data variable to bind. All inflate overloads converge on ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads converge on ViewDataBinding.bind, so each returns this
 * type for a new or existing view tree. The constructor only stores the views it receives. Finding
 * them and choosing the local field count are left to the caller.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentAlcoholIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alcoholInfo;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialButton btnThereIsAProblem;

  @NonNull
  public final LinearLayout bullet1Layout;

  @NonNull
  public final LinearLayout bullet2Layout;

  @NonNull
  public final LinearLayout bullet3Layout;

  @NonNull
  public final MaterialButton checkDinerID;

  @NonNull
  public final TextView governmentIdInfo;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tipOneTxt;

  @NonNull
  public final TextView tipThreeTxt;

  @NonNull
  public final TextView tipTwoTxt;

  @NonNull
  public final TextView tipsHeader;

  /**
   * Parameters follow alphabetical field order, not layout order, so a caller must match each view
   * by position and type; FragmentAlcoholIntroBindingImpl passes array slot 3 for alcoholInfo and
   * slot 15 for btnThereIsAProblem.
   */
  public FragmentAlcoholIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alcoholInfo, LinearLayout bottomContainer,
      MaterialButton btnThereIsAProblem, LinearLayout bullet1Layout, LinearLayout bullet2Layout,
      LinearLayout bullet3Layout, MaterialButton checkDinerID, TextView governmentIdInfo,
      TextView header, ImageView image, ScrollView scrollContent, TextView tipOneTxt,
      TextView tipThreeTxt, TextView tipTwoTxt, TextView tipsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholInfo = alcoholInfo;
    this.bottomContainer = bottomContainer;
    this.btnThereIsAProblem = btnThereIsAProblem;
    this.bullet1Layout = bullet1Layout;
    this.bullet2Layout = bullet2Layout;
    this.bullet3Layout = bullet3Layout;
    this.checkDinerID = checkDinerID;
    this.governmentIdInfo = governmentIdInfo;
    this.header = header;
    this.image = image;
    this.scrollContent = scrollContent;
    this.tipOneTxt = tipOneTxt;
    this.tipThreeTxt = tipThreeTxt;
    this.tipTwoTxt = tipTwoTxt;
    this.tipsHeader = tipsHeader;
  }

  @NonNull
  public static FragmentAlcoholIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAlcoholIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlcoholIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlcoholIntroBinding>inflateInternal(inflater, R.layout.fragment_alcohol_intro, null, false, component);
  }

  @Nullable
  public static FragmentAlcoholIntroBinding bind(@NonNull View view) {
    // A null component is passed on to ViewDataBinding.bind.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlcoholIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot true the new tree is added
    // to root.
    return ViewDataBinding.<FragmentAlcoholIntroBinding>inflateInternal(inflater, R.layout.fragment_alcohol_intro, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static FragmentAlcoholIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_alcohol_intro.
    return (FragmentAlcoholIntroBinding)bind(component, view, R.layout.fragment_alcohol_intro);
  }
}
