/*
 * Typed view handle for activity_barcodex_scanning, a scanner screen with a ConstraintLayout root.
 * The root holds a CameraX PreviewView, flash and close buttons, a reticule image, a message
 * button, a result image and two guidelines. The abstract class holds these nine views as final
 * fields, and the subclass finds and casts them. Inflate overloads end in inflateInternal and bind
 * overloads in ViewDataBinding.bind, each with R.layout.activity_barcodex_scanning.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class ActivityBarcodexScanningBinding extends ViewDataBinding {
  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself;
   * the same applies to topGuideLine.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView flashButton;

  @NonNull
  public final ImageView result;

  /**
   * Typed as MaterialButton rather than a text view, so callers get button methods on it.
   */
  @NonNull
  public final MaterialButton scannerMessage;

  /**
   * The layout's root; the subclass takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout scannerWidgetContainer;

  @NonNull
  public final AppCompatImageView scanningReticule;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * CameraX view that displays a camera preview stream.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so the subclass must
   * pass each cast slot into the matching position.
   */
  public ActivityBarcodexScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideLine, AppCompatImageView closeButton,
      AppCompatImageView flashButton, ImageView result, MaterialButton scannerMessage,
      ConstraintLayout scannerWidgetContainer, AppCompatImageView scanningReticule,
      Guideline topGuideLine, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.result = result;
    this.scannerMessage = scannerMessage;
    this.scannerWidgetContainer = scannerWidgetContainer;
    this.scanningReticule = scanningReticule;
    this.topGuideLine = topGuideLine;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityBarcodexScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodexScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodexScanningBinding>inflateInternal(inflater, R.layout.activity_barcodex_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodexScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Null component via the (inflater, Object) overload, so the view is inflated without a parent
    // and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodexScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated root is returned without a parent.
    return ViewDataBinding.<ActivityBarcodexScanningBinding>inflateInternal(inflater, R.layout.activity_barcodex_scanning, null, false, component);
  }

  public static ActivityBarcodexScanningBinding bind(@NonNull View view) {
    // Null component; the cast relies on the view coming from activity_barcodex_scanning.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBarcodexScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBarcodexScanningBinding)bind(component, view, R.layout.activity_barcodex_scanning);
  }
}
