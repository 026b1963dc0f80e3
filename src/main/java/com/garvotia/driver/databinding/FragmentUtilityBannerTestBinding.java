/*
 * Declares typed references to eighteen views of the fragment_utility_banner_test layout and the
 * factories that produce the concrete binding. No bindable variable is declared, so the class
 * offers view access only. A subclass passes the views it found to the constructor, and each
 * inflate or bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. Each public overload that takes no component passes null rather than the default
 * binding component.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;
import com.garvotia.localbookbook.widget.QuietUtilityBanner;

public abstract class FragmentUtilityBannerTestBinding extends ViewDataBinding {
  /**
   * The text inputs come in pairs: each TextInputLayout container field has a TextInputEditText
   * field with the same base name.
   */
  @NonNull
  public final TextInputEditText customActionButtonText;

  @NonNull
  public final TextInputLayout customActionButtonTextContainer;

  @NonNull
  public final TextInputEditText customBodyText;

  @NonNull
  public final TextInputLayout customBodyTextContainer;

  @NonNull
  public final TextInputEditText customHeaderText;

  @NonNull
  public final TextInputLayout customHeaderTextContainer;

  @NonNull
  public final RadioButton errorRadioButton;

  @NonNull
  public final SwitchMaterial iconSwitch;

  @NonNull
  public final MaterialTextView iconSwitchLabel;

  @NonNull
  public final RadioButton infoRadioButton;

  @NonNull
  public final LoudUtilityBanner loudBanner;

  @NonNull
  public final QuietUtilityBanner quietBanner;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Barrier radioGroupBarrier;

  @NonNull
  public final MaterialTextView radioGroupLabel;

  @NonNull
  public final RadioButton successRadioButton;

  @NonNull
  public final SwitchMaterial xSwitch;

  @NonNull
  public final MaterialTextView xSwitchLabel;

  public FragmentUtilityBannerTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText customActionButtonText,
      TextInputLayout customActionButtonTextContainer, TextInputEditText customBodyText,
      TextInputLayout customBodyTextContainer, TextInputEditText customHeaderText,
      TextInputLayout customHeaderTextContainer, RadioButton errorRadioButton,
      SwitchMaterial iconSwitch, MaterialTextView iconSwitchLabel, RadioButton infoRadioButton,
      LoudUtilityBanner loudBanner, QuietUtilityBanner quietBanner, RadioGroup radioGroup,
      Barrier radioGroupBarrier, MaterialTextView radioGroupLabel,
      RadioButton successRadioButton, SwitchMaterial xSwitch, MaterialTextView xSwitchLabel) {
    // The parameters follow the field names alphabetically, not layout order, so a subclass must
    // pass each view in the matching position; a swap between views of one type, such as two of
    // the three RadioButtons, would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionButtonText = customActionButtonText;
    this.customActionButtonTextContainer = customActionButtonTextContainer;
    this.customBodyText = customBodyText;
    this.customBodyTextContainer = customBodyTextContainer;
    this.customHeaderText = customHeaderText;
    this.customHeaderTextContainer = customHeaderTextContainer;
    this.errorRadioButton = errorRadioButton;
    this.iconSwitch = iconSwitch;
    this.iconSwitchLabel = iconSwitchLabel;
    this.infoRadioButton = infoRadioButton;
    this.loudBanner = loudBanner;
    this.quietBanner = quietBanner;
    this.radioGroup = radioGroup;
    this.radioGroupBarrier = radioGroupBarrier;
    this.radioGroupLabel = radioGroupLabel;
    this.successRadioButton = successRadioButton;
    this.xSwitch = xSwitch;
    this.xSwitchLabel = xSwitchLabel;
  }

  @NonNull
  public static FragmentUtilityBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The literal null resolves to the Object parameter of the four-argument overload, so no
    // binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentUtilityBannerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload with a null component; the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUtilityBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the result in its binding, honouring root and
    // attachToRoot as LayoutInflater would.
    return ViewDataBinding.<FragmentUtilityBannerTestBinding>inflateInternal(inflater, R.layout.fragment_utility_banner_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUtilityBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilityBannerTestBinding>inflateInternal(inflater, R.layout.fragment_utility_banner_test, null, false, component);
  }

  public static FragmentUtilityBannerTestBinding bind(@NonNull View view) {
    // As with inflate, null here selects the component overload and supplies no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUtilityBannerTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (FragmentUtilityBannerTestBinding)bind(component, view, R.layout.fragment_utility_banner_test);
  }
}
