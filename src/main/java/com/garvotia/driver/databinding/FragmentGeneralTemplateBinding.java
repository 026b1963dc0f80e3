/*
 * Declares typed handles for a general template layout: title, subHeader, date, message,
 * contentImage, three horizontal buttons and two constraint barriers. It also holds a
 * FullscreenMessage state slot. Static factories inflate or bind
 * R.layout.fragment_general_template through ViewDataBinding and cast the result to this type.
 * setState is abstract, so storing the message and scheduling a bind fall to a subclass.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.data.entities.FullscreenMessage;
import com.garvotia.driver.R;

public abstract class FragmentGeneralTemplateBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper placed at the farthest edge of a group of views; here
   * it is only held as a handle.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final MaterialTextView date;

  /**
   * The primary, secondary and tertiary buttons share the horizontal prefix and the MaterialButton
   * type.
   */
  @NonNull
  public final MaterialButton horizontalPrimaryButton;

  @NonNull
  public final MaterialButton horizontalSecondaryButton;

  @NonNull
  public final MaterialButton horizontalTertiaryButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final Barrier messageBarrier;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final MaterialTextView title;

  /**
   * The FullscreenMessage last stored by a subclass's setState, returned by getState as is, and
   * null until then.
   */
  protected FullscreenMessage mState;

  /**
   * Views arrive in alphabetical field order and are assigned without checks; the non-null
   * annotations rely on the caller.
   */
  public FragmentGeneralTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonBarrier, ImageView contentImage, MaterialTextView date,
      MaterialButton horizontalPrimaryButton, MaterialButton horizontalSecondaryButton,
      MaterialButton horizontalTertiaryButton, MaterialTextView message, Barrier messageBarrier,
      MaterialTextView subHeader, MaterialTextView title) {
    // _localFieldCount is the number of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.contentImage = contentImage;
    this.date = date;
    this.horizontalPrimaryButton = horizontalPrimaryButton;
    this.horizontalSecondaryButton = horizontalSecondaryButton;
    this.horizontalTertiaryButton = horizontalTertiaryButton;
    this.message = message;
    this.messageBarrier = messageBarrier;
    this.subHeader = subHeader;
    this.title = title;
  }

  /**
   * The contract has no method body here; a subclass decides how a null message is rendered.
   */
  public abstract void setState(@Nullable FullscreenMessage state);

  @Nullable
  public FullscreenMessage getState() {
    return mState;
  }

  @NonNull
  public static FragmentGeneralTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads add a null component and delegate to the deprecated versions.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGeneralTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated inflate paths pass the same layout id and differ only in parent and attach
    // handling.
    return ViewDataBinding.<FragmentGeneralTemplateBinding>inflateInternal(inflater, R.layout.fragment_general_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralTemplateBinding>inflateInternal(inflater, R.layout.fragment_general_template, null, false, component);
  }

  public static FragmentGeneralTemplateBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGeneralTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (FragmentGeneralTemplateBinding)bind(component, view, R.layout.fragment_general_template);
  }
}
