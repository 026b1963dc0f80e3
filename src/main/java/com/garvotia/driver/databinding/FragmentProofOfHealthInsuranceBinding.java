/*
 * Holds typed references to every view in the proof-of-health-insurance layout, together with a
 * bindable state object. The static inflate and bind factories are the entry points: each passes
 * this class's layout id to ViewDataBinding, which builds the concrete binding and returns it
 * under this type. A concrete subclass supplies the views to the constructor and implements
 * setState, and getState reads back the shared mState field. The view fields are final, so after
 * construction only mState can change.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentProofOfHealthInsuranceBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and assigned once in the constructor, so it stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final TextView body3;

  @NonNull
  public final TextView body4;

  @NonNull
  public final TextView bodyHeader;

  @NonNull
  public final MaterialButton confirmationBadge;

  @NonNull
  public final MaterialCardView confirmationCard;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final LoudUtilityBanner errorBanner;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final AppCompatImageView errorBorder;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView informationBody;

  @NonNull
  public final MaterialCardView informationCard;

  @NonNull
  public final TextView informationHeader;

  @NonNull
  public final AppCompatImageView informationIcon;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton progressBadge;

  @NonNull
  public final MaterialCardView progressCard;

  @NonNull
  public final AppCompatImageView progressIndicator1;

  @NonNull
  public final AppCompatImageView progressIndicator1Check;

  @NonNull
  public final AppCompatImageView progressIndicator2;

  @NonNull
  public final AppCompatImageView progressIndicator3;

  @NonNull
  public final TextView progressWidgetAcceptedLabel;

  @NonNull
  public final ProgressBar progressWidgetBar;

  @NonNull
  public final TextView progressWidgetSubmittedLabel;

  @NonNull
  public final TextView progressWidgetUnderReviewLabel;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final AppCompatImageView takePhotoButton;

  @NonNull
  public final TextView takePhotoText;

  /**
   * This field is typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialButton uploadBadge;

  @NonNull
  public final MaterialCardView uploadCard;

  @NonNull
  public final AppCompatImageView uploadFileButton;

  @NonNull
  public final TextView uploadFileText;

  @NonNull
  public final MaterialButton yesButton;

  @Bindable
  protected ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState mState;

  /**
   * Stores each view the subclass has already found into its final field. _localFieldCount tells
   * ViewDataBinding how many observer slots to reserve for observable fields.
   */
  public FragmentProofOfHealthInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body1, TextView body2, TextView body3, TextView body4,
      TextView bodyHeader, MaterialButton confirmationBadge, MaterialCardView confirmationCard,
      TextView confirmationText, LoudUtilityBanner errorBanner, TextView errorBody,
      AppCompatImageView errorBorder, MaterialButton errorButton, TextView errorHeader,
      AppCompatImageView errorIcon, ConstraintLayout errorView, TextView informationBody,
      MaterialCardView informationCard, TextView informationHeader,
      AppCompatImageView informationIcon, MaterialButton noButton, MaterialButton progressBadge,
      MaterialCardView progressCard, AppCompatImageView progressIndicator1,
      AppCompatImageView progressIndicator1Check, AppCompatImageView progressIndicator2,
      AppCompatImageView progressIndicator3, TextView progressWidgetAcceptedLabel,
      ProgressBar progressWidgetBar, TextView progressWidgetSubmittedLabel,
      TextView progressWidgetUnderReviewLabel, FrameLayout spinner,
      AppCompatImageView takePhotoButton, TextView takePhotoText, View topDivider,
      MaterialButton uploadBadge, MaterialCardView uploadCard, AppCompatImageView uploadFileButton,
      TextView uploadFileText, MaterialButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body1 = body1;
    this.body2 = body2;
    this.body3 = body3;
    this.body4 = body4;
    this.bodyHeader = bodyHeader;
    this.confirmationBadge = confirmationBadge;
    this.confirmationCard = confirmationCard;
    this.confirmationText = confirmationText;
    this.errorBanner = errorBanner;
    this.errorBody = errorBody;
    this.errorBorder = errorBorder;
    this.errorButton = errorButton;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorView = errorView;
    this.informationBody = informationBody;
    this.informationCard = informationCard;
    this.informationHeader = informationHeader;
    this.informationIcon = informationIcon;
    this.noButton = noButton;
    this.progressBadge = progressBadge;
    this.progressCard = progressCard;
    this.progressIndicator1 = progressIndicator1;
    this.progressIndicator1Check = progressIndicator1Check;
    this.progressIndicator2 = progressIndicator2;
    this.progressIndicator3 = progressIndicator3;
    this.progressWidgetAcceptedLabel = progressWidgetAcceptedLabel;
    this.progressWidgetBar = progressWidgetBar;
    this.progressWidgetSubmittedLabel = progressWidgetSubmittedLabel;
    this.progressWidgetUnderReviewLabel = progressWidgetUnderReviewLabel;
    this.spinner = spinner;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoText = takePhotoText;
    this.topDivider = topDivider;
    this.uploadBadge = uploadBadge;
    this.uploadCard = uploadCard;
    this.uploadFileButton = uploadFileButton;
    this.uploadFileText = uploadFileText;
    this.yesButton = yesButton;
  }

  /**
   * Abstract: the concrete binding decides how a new state is stored and which views it
   * invalidates.
   */
  public abstract void setState(@Nullable ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState state);

  @Nullable
  public ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState getState() {
    // Returns null if no state has been assigned yet.
    return mState;
  }

  @NonNull
  public static FragmentProofOfHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so there is no parent and no
    // attachment. Unlike the three-argument form, it does not fetch the default component.
    return inflate(inflater, null);
  }

  /**
   * Giving a parent lets the inflated root take layout params from it. With attachToRoot true, the
   * root is also added to that parent.
   */
  @NonNull
  public static FragmentProofOfHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofOfHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_proof_of_health_insurance through ViewDataBinding. The explicit type
    // argument gives the result its static type.
    return ViewDataBinding.<FragmentProofOfHealthInsuranceBinding>inflateInternal(inflater, R.layout.fragment_proof_of_health_insurance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProofOfHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument form with no parent and attachToRoot false, so the
    // returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentProofOfHealthInsuranceBinding>inflateInternal(inflater, R.layout.fragment_proof_of_health_insurance, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from this layout. It picks the default component,
   * as the three-argument inflate does.
   */
  public static FragmentProofOfHealthInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofOfHealthInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout's id and casts it. The view must have
    // been inflated from fragment_proof_of_health_insurance.
    return (FragmentProofOfHealthInsuranceBinding)bind(component, view, R.layout.fragment_proof_of_health_insurance);
  }
}
