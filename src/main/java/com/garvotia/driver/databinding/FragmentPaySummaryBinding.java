/*
 * Binds the views of the fragment_pay_summary layout to typed, final fields so a screen can reach
 * them without its own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated tree of that layout straight to
 * bind. bind looks up each exposed child by resource ID in a fixed order, and the first one it
 * cannot find stops the whole bind with an exception naming that ID. A partly filled binding is
 * never returned, so every public field is non-null once an instance exists.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.widget.PayGraph;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

/**
 * Every field below is set once by the private constructor, and the only way to get an instance is
 * through bind, directly or via inflate. The fields therefore always describe one and the same
 * inflated tree.
 */
public final class FragmentPaySummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from the view whose layout ID matches its name. The type declared
   * here is the type bind casts the found view to, so a layout change that swaps a widget's class
   * shows up as a ClassCastException in bind.
   */
  @NonNull
  public final TextView acceptanceRate;

  @NonNull
  public final TextView acceptanceRateLabel;

  @NonNull
  public final TextView adjustmentPay;

  @NonNull
  public final TextView adjustmentPayLabel;

  @NonNull
  public final FrameLayout bonusFrame;

  @NonNull
  public final TextView bonusPay;

  @NonNull
  public final TextView bonusPayLabel;

  @NonNull
  public final Button btnDay;

  @NonNull
  public final TextView btnLearnAboutEarnings;

  @NonNull
  public final ImageView btnNavBack;

  @NonNull
  public final ImageView btnNavForward;

  @NonNull
  public final TextView btnNoDetailsAction;

  @NonNull
  public final Button btnWeek;

  @NonNull
  public final FrameLayout cashoutFrame;

  /**
   * LoudUtilityBanner is looked up by the snake_case ID cashout_option_expires_banner, unlike the
   * camelCase IDs used for most fields. Renaming either the field or the ID needs the lookup in
   * bind kept in step.
   */
  @NonNull
  public final LoudUtilityBanner cashoutOptionExpiresBanner;

  @NonNull
  public final TextView contribution;

  @NonNull
  public final TextView contributionLabel;

  @NonNull
  public final TextView contributionUpdate;

  @NonNull
  public final TextView deliveryPay;

  @NonNull
  public final TextView deliveryPayLabel;

  /**
   * A ConstraintLayout Barrier is a helper object in the layout's constraint set. Holding it lets
   * code read or adjust which views it tracks.
   */
  @NonNull
  public final Barrier detailBarrier;

  @NonNull
  public final MaterialButton detailsButton;

  /**
   * Bound from the snake_case ID earnings_breakdown_button. Its neighbours use camelCase IDs that
   * match their field names directly.
   */
  @NonNull
  public final MaterialButton earningsBreakdownButton;

  /**
   * The numbered pairs (earnings history, inline cashout containers, new cashout buttons) are
   * separate views with their own IDs. Setting one member of a pair leaves the other untouched.
   */
  @NonNull
  public final MaterialButton earningsHistoryButton1;

  @NonNull
  public final MaterialButton earningsHistoryButton2;

  @NonNull
  public final FrameLayout engagedTimeFrame;

  /**
   * Declared as plain View. bind assigns the lookup result without a cast, so any widget class
   * under this ID is accepted. The same holds for graphShadow and noDetailsDivider.
   */
  @NonNull
  public final View fullScreenDimmer;

  @NonNull
  public final ProgressBar fullScreenSpinner;

  @NonNull
  public final View graphShadow;

  @NonNull
  public final PayGraph graphWidget;

  @NonNull
  public final MaterialCardView hintCard;

  @NonNull
  public final ImageView icnLightbulb;

  @NonNull
  public final LinearLayout inlineCashoutContainer1;

  @NonNull
  public final LinearLayout inlineCashoutContainer2;

  @NonNull
  public final MaterialButton newCashoutButton1;

  @NonNull
  public final MaterialButton newCashoutButton2;

  /**
   * noDetails and summaryDetails are nested ConstraintLayouts inside the root. Showing one and
   * hiding the other is up to the caller; nothing here ties their visibility together.
   */
  @NonNull
  public final ConstraintLayout noDetails;

  @NonNull
  public final View noDetailsDivider;

  @NonNull
  public final TextView noDetailsInfo;

  @NonNull
  public final TextView noDetailsText;

  @NonNull
  public final TextView payPeriodLabel;

  @NonNull
  public final TextView paySummaryPaymentsStatement;

  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final ScrollView statefulScroll;

  @NonNull
  public final FrameLayout subsidyFrame;

  @NonNull
  public final ConstraintLayout summaryDetails;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final TextView totalEarnings;

  @NonNull
  public final TextView totalEarningsLabel;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there. It only stores references: no validation, copying or listener setup happens here.
   */
  private FragmentPaySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptanceRate, @NonNull TextView acceptanceRateLabel,
      @NonNull TextView adjustmentPay, @NonNull TextView adjustmentPayLabel,
      @NonNull FrameLayout bonusFrame, @NonNull TextView bonusPay,
      @NonNull TextView bonusPayLabel, @NonNull Button btnDay,
      @NonNull TextView btnLearnAboutEarnings, @NonNull ImageView btnNavBack,
      @NonNull ImageView btnNavForward, @NonNull TextView btnNoDetailsAction,
      @NonNull Button btnWeek, @NonNull FrameLayout cashoutFrame,
      @NonNull LoudUtilityBanner cashoutOptionExpiresBanner, @NonNull TextView contribution,
      @NonNull TextView contributionLabel, @NonNull TextView contributionUpdate,
      @NonNull TextView deliveryPay, @NonNull TextView deliveryPayLabel,
      @NonNull Barrier detailBarrier, @NonNull MaterialButton detailsButton,
      @NonNull MaterialButton earningsBreakdownButton,
      @NonNull MaterialButton earningsHistoryButton1,
      @NonNull MaterialButton earningsHistoryButton2, @NonNull FrameLayout engagedTimeFrame,
      @NonNull View fullScreenDimmer, @NonNull ProgressBar fullScreenSpinner,
      @NonNull View graphShadow, @NonNull PayGraph graphWidget, @NonNull MaterialCardView hintCard,
      @NonNull ImageView icnLightbulb, @NonNull LinearLayout inlineCashoutContainer1,
      @NonNull LinearLayout inlineCashoutContainer2, @NonNull MaterialButton newCashoutButton1,
      @NonNull MaterialButton newCashoutButton2, @NonNull ConstraintLayout noDetails,
      @NonNull View noDetailsDivider, @NonNull TextView noDetailsInfo,
      @NonNull TextView noDetailsText, @NonNull TextView payPeriodLabel,
      @NonNull TextView paySummaryPaymentsStatement, @NonNull CoordinatorLayout snackbarAnchor,
      @NonNull FrameLayout spinner, @NonNull ScrollView statefulScroll,
      @NonNull FrameLayout subsidyFrame, @NonNull ConstraintLayout summaryDetails,
      @NonNull TextView tips, @NonNull TextView tipsLabel, @NonNull TextView totalEarnings,
      @NonNull TextView totalEarningsLabel) {
    // The root is stored apart from the public fields so it cannot be reassigned or read as a
    // mutable public field by callers.
    this.rootView = rootView;
    this.acceptanceRate = acceptanceRate;
    this.acceptanceRateLabel = acceptanceRateLabel;
    this.adjustmentPay = adjustmentPay;
    this.adjustmentPayLabel = adjustmentPayLabel;
    this.bonusFrame = bonusFrame;
    this.bonusPay = bonusPay;
    this.bonusPayLabel = bonusPayLabel;
    this.btnDay = btnDay;
    this.btnLearnAboutEarnings = btnLearnAboutEarnings;
    this.btnNavBack = btnNavBack;
    this.btnNavForward = btnNavForward;
    this.btnNoDetailsAction = btnNoDetailsAction;
    this.btnWeek = btnWeek;
    this.cashoutFrame = cashoutFrame;
    this.cashoutOptionExpiresBanner = cashoutOptionExpiresBanner;
    this.contribution = contribution;
    this.contributionLabel = contributionLabel;
    this.contributionUpdate = contributionUpdate;
    this.deliveryPay = deliveryPay;
    this.deliveryPayLabel = deliveryPayLabel;
    this.detailBarrier = detailBarrier;
    this.detailsButton = detailsButton;
    this.earningsBreakdownButton = earningsBreakdownButton;
    this.earningsHistoryButton1 = earningsHistoryButton1;
    this.earningsHistoryButton2 = earningsHistoryButton2;
    this.engagedTimeFrame = engagedTimeFrame;
    this.fullScreenDimmer = fullScreenDimmer;
    this.fullScreenSpinner = fullScreenSpinner;
    this.graphShadow = graphShadow;
    this.graphWidget = graphWidget;
    this.hintCard = hintCard;
    this.icnLightbulb = icnLightbulb;
    this.inlineCashoutContainer1 = inlineCashoutContainer1;
    this.inlineCashoutContainer2 = inlineCashoutContainer2;
    this.newCashoutButton1 = newCashoutButton1;
    this.newCashoutButton2 = newCashoutButton2;
    this.noDetails = noDetails;
    this.noDetailsDivider = noDetailsDivider;
    this.noDetailsInfo = noDetailsInfo;
    this.noDetailsText = noDetailsText;
    this.payPeriodLabel = payPeriodLabel;
    this.paySummaryPaymentsStatement = paySummaryPaymentsStatement;
    this.snackbarAnchor = snackbarAnchor;
    this.spinner = spinner;
    this.statefulScroll = statefulScroll;
    this.subsidyFrame = subsidyFrame;
    this.summaryDetails = summaryDetails;
    this.tips = tips;
    this.tipsLabel = tipsLabel;
    this.totalEarnings = totalEarnings;
    this.totalEarningsLabel = totalEarningsLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout. This is safe because bind
   * casts the root to that type before constructing the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind or produced by inflate. This is the view a fragment
    // hands back as its content view.
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the root
   * element's layout_ attributes in the XML are not applied. Use the three-argument overload when
   * a parent is known.
   */
  @NonNull
  public static FragmentPaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With a null parent, parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentPaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout parameters that suit that container. false
    // is passed regardless of attachToParent because an attaching inflate returns the parent
    // instead of the inflated root, and bind must receive the root of this layout.
    View root = inflater.inflate(R.layout.fragment_pay_summary, parent, false);
    // Attaching is done by hand after inflation, so the root joins the parent with the layout
    // parameters built above. The method still returns the binding for the root, not for the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw. In that case nothing is returned,
    // though with attachToParent true the root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a fragment_pay_summary tree, or of a layout with
   * the same IDs and widget classes. Each lookup goes through ViewBindings.findChildViewById,
   * which returns null when the ID is not found under rootView.
   */
  @NonNull
  public static FragmentPaySummaryBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID that failed. The
    // error path reads it to build its message.
    int id;
    // A labelled block: any failed lookup breaks out to the error code after the block. The return
    // at its end is the only normal exit, and Java keeps this label apart from the local String of
    // the same name further down.
    missingId: {
      id = R.id.acceptanceRate;
      // The cast happens before the null check. A view that exists under this ID but has another
      // class throws ClassCastException at once, never the missing-view exception.
      TextView acceptanceRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.acceptanceRate);
      if (acceptanceRate == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null. For example, if both tips
      // and totalEarnings were absent, the message would name tips, because its lookup comes
      // first.
      id = R.id.acceptanceRateLabel;
      TextView acceptanceRateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.acceptanceRateLabel);
      if (acceptanceRateLabel == null) {
        break missingId;
      }

      id = R.id.adjustmentPay;
      TextView adjustmentPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.adjustmentPay);
      if (adjustmentPay == null) {
        break missingId;
      }

      id = R.id.adjustmentPayLabel;
      TextView adjustmentPayLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.adjustmentPayLabel);
      if (adjustmentPayLabel == null) {
        break missingId;
      }

      id = R.id.bonusFrame;
      FrameLayout bonusFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bonusFrame);
      if (bonusFrame == null) {
        break missingId;
      }

      id = R.id.bonusPay;
      TextView bonusPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonusPay);
      if (bonusPay == null) {
        break missingId;
      }

      id = R.id.bonusPayLabel;
      TextView bonusPayLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonusPayLabel);
      if (bonusPayLabel == null) {
        break missingId;
      }

      id = R.id.btnDay;
      Button btnDay = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDay);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnLearnAboutEarnings;
      TextView btnLearnAboutEarnings = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnLearnAboutEarnings);
      if (btnLearnAboutEarnings == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageView btnNavBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnNavBack);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnNavForward;
      ImageView btnNavForward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnNavForward);
      if (btnNavForward == null) {
        break missingId;
      }

      id = R.id.btnNoDetailsAction;
      TextView btnNoDetailsAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnNoDetailsAction);
      if (btnNoDetailsAction == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      Button btnWeek = (Button) ViewBindings.findChildViewById(rootView, R.id.btnWeek);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.cashoutFrame;
      FrameLayout cashoutFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cashoutFrame);
      if (cashoutFrame == null) {
        break missingId;
      }

      // The ID constant here is cashout_option_expires_banner while the field is
      // cashoutOptionExpiresBanner. This is one of the places where field name and ID differ.
      id = R.id.cashout_option_expires_banner;
      LoudUtilityBanner cashoutOptionExpiresBanner = (LoudUtilityBanner) ViewBindings.findChildViewById(rootView, R.id.cashout_option_expires_banner);
      if (cashoutOptionExpiresBanner == null) {
        break missingId;
      }

      id = R.id.contribution;
      TextView contribution = (TextView) ViewBindings.findChildViewById(rootView, R.id.contribution);
      if (contribution == null) {
        break missingId;
      }

      id = R.id.contributionLabel;
      TextView contributionLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.contributionLabel);
      if (contributionLabel == null) {
        break missingId;
      }

      id = R.id.contributionUpdate;
      TextView contributionUpdate = (TextView) ViewBindings.findChildViewById(rootView, R.id.contributionUpdate);
      if (contributionUpdate == null) {
        break missingId;
      }

      id = R.id.deliveryPay;
      TextView deliveryPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.deliveryPay);
      if (deliveryPay == null) {
        break missingId;
      }

      id = R.id.deliveryPayLabel;
      TextView deliveryPayLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.deliveryPayLabel);
      if (deliveryPayLabel == null) {
        break missingId;
      }

      id = R.id.detailBarrier;
      Barrier detailBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.detailBarrier);
      if (detailBarrier == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.detailsButton);
      if (detailsButton == null) {
        break missingId;
      }

      // Snake_case ID earnings_breakdown_button feeding the camelCase field
      // earningsBreakdownButton.
      id = R.id.earnings_breakdown_button;
      MaterialButton earningsBreakdownButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.earnings_breakdown_button);
      if (earningsBreakdownButton == null) {
        break missingId;
      }

      id = R.id.earningsHistoryButton1;
      MaterialButton earningsHistoryButton1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.earningsHistoryButton1);
      if (earningsHistoryButton1 == null) {
        break missingId;
      }

      id = R.id.earningsHistoryButton2;
      MaterialButton earningsHistoryButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.earningsHistoryButton2);
      if (earningsHistoryButton2 == null) {
        break missingId;
      }

      id = R.id.engagedTimeFrame;
      FrameLayout engagedTimeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.engagedTimeFrame);
      if (engagedTimeFrame == null) {
        break missingId;
      }

      id = R.id.fullScreenDimmer;
      // No cast: the field's type is View, so whatever is found is accepted as long as it is
      // non-null.
      View fullScreenDimmer = ViewBindings.findChildViewById(rootView, R.id.fullScreenDimmer);
      if (fullScreenDimmer == null) {
        break missingId;
      }

      id = R.id.fullScreenSpinner;
      ProgressBar fullScreenSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.fullScreenSpinner);
      if (fullScreenSpinner == null) {
        break missingId;
      }

      id = R.id.graphShadow;
      // Plain View again, accepted without a class check.
      View graphShadow = ViewBindings.findChildViewById(rootView, R.id.graphShadow);
      if (graphShadow == null) {
        break missingId;
      }

      id = R.id.graphWidget;
      // Cast to PayGraph, so the layout must use that exact widget class, or a subclass, under
      // graphWidget.
      PayGraph graphWidget = (PayGraph) ViewBindings.findChildViewById(rootView, R.id.graphWidget);
      if (graphWidget == null) {
        break missingId;
      }

      id = R.id.hintCard;
      MaterialCardView hintCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.hintCard);
      if (hintCard == null) {
        break missingId;
      }

      id = R.id.icnLightbulb;
      ImageView icnLightbulb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icnLightbulb);
      if (icnLightbulb == null) {
        break missingId;
      }

      id = R.id.inlineCashoutContainer1;
      LinearLayout inlineCashoutContainer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inlineCashoutContainer1);
      if (inlineCashoutContainer1 == null) {
        break missingId;
      }

      id = R.id.inlineCashoutContainer2;
      LinearLayout inlineCashoutContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.inlineCashoutContainer2);
      if (inlineCashoutContainer2 == null) {
        break missingId;
      }

      id = R.id.newCashoutButton1;
      MaterialButton newCashoutButton1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.newCashoutButton1);
      if (newCashoutButton1 == null) {
        break missingId;
      }

      id = R.id.newCashoutButton2;
      MaterialButton newCashoutButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.newCashoutButton2);
      if (newCashoutButton2 == null) {
        break missingId;
      }

      id = R.id.noDetails;
      ConstraintLayout noDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.noDetails);
      if (noDetails == null) {
        break missingId;
      }

      id = R.id.noDetailsDivider;
      // Plain View, like fullScreenDimmer and graphShadow.
      View noDetailsDivider = ViewBindings.findChildViewById(rootView, R.id.noDetailsDivider);
      if (noDetailsDivider == null) {
        break missingId;
      }

      id = R.id.noDetailsInfo;
      TextView noDetailsInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.noDetailsInfo);
      if (noDetailsInfo == null) {
        break missingId;
      }

      id = R.id.noDetailsText;
      TextView noDetailsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.noDetailsText);
      if (noDetailsText == null) {
        break missingId;
      }

      id = R.id.payPeriodLabel;
      TextView payPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.payPeriodLabel);
      if (payPeriodLabel == null) {
        break missingId;
      }

      id = R.id.paySummaryPaymentsStatement;
      TextView paySummaryPaymentsStatement = (TextView) ViewBindings.findChildViewById(rootView, R.id.paySummaryPaymentsStatement);
      if (paySummaryPaymentsStatement == null) {
        break missingId;
      }

      id = R.id.snackbarAnchor;
      // Cast to CoordinatorLayout. A layout that swaps in another container under snackbarAnchor
      // fails here with ClassCastException.
      CoordinatorLayout snackbarAnchor = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.snackbarAnchor);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.spinner;
      FrameLayout spinner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.statefulScroll;
      ScrollView statefulScroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.statefulScroll);
      if (statefulScroll == null) {
        break missingId;
      }

      id = R.id.subsidyFrame;
      FrameLayout subsidyFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.subsidyFrame);
      if (subsidyFrame == null) {
        break missingId;
      }

      id = R.id.summaryDetails;
      ConstraintLayout summaryDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.summaryDetails);
      if (summaryDetails == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsLabel;
      TextView tipsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tipsLabel);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.totalEarnings;
      TextView totalEarnings = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalEarnings);
      if (totalEarnings == null) {
        break missingId;
      }

      id = R.id.totalEarningsLabel;
      // This is the last lookup. Reaching the return below means every lookup above found a view
      // of the expected class.
      TextView totalEarningsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalEarningsLabel);
      if (totalEarningsLabel == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout only here, after all children were found. A
      // root of another class makes bind throw ClassCastException even when every child is
      // present.
      return new FragmentPaySummaryBinding((ConstraintLayout) rootView, acceptanceRate,
          acceptanceRateLabel, adjustmentPay, adjustmentPayLabel, bonusFrame, bonusPay,
          bonusPayLabel, btnDay, btnLearnAboutEarnings, btnNavBack, btnNavForward, btnNoDetailsAction,
          btnWeek, cashoutFrame, cashoutOptionExpiresBanner, contribution, contributionLabel,
          contributionUpdate, deliveryPay, deliveryPayLabel, detailBarrier, detailsButton,
          earningsBreakdownButton, earningsHistoryButton1, earningsHistoryButton2, engagedTimeFrame,
          fullScreenDimmer, fullScreenSpinner, graphShadow, graphWidget, hintCard, icnLightbulb,
          inlineCashoutContainer1, inlineCashoutContainer2, newCashoutButton1, newCashoutButton2,
          noDetails, noDetailsDivider, noDetailsInfo, noDetailsText, payPeriodLabel,
          paySummaryPaymentsStatement, snackbarAnchor, spinner, statefulScroll, subsidyFrame,
          summaryDetails, tips, tipsLabel, totalEarnings, totalEarningsLabel);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName turns it
    // into the package:type/entry form, so a missing tips view gives a message ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned. This keeps the
    // guarantee that every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
