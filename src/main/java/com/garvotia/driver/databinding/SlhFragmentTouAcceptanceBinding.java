/*
 * Holds typed references to the terms acceptance screen's views: the accept button, its footer,
 * two progress spinners, the reject text and the web view. inflate loads the layout and hands the
 * root to bind. bind looks each child up by ID and builds the binding only when all six are found.
 * Any missing view ends bind with a NullPointerException that names the first absent ID in lookup
 * order.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class SlhFragmentTouAcceptanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptTerms;

  @NonNull
  public final RelativeLayout buttonFooter;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final ProgressBar spinnerAcceptTerms;

  @NonNull
  public final TextView textRejectTerms;

  @NonNull
  public final WebView webview;

  private SlhFragmentTouAcceptanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptTerms, @NonNull RelativeLayout buttonFooter,
      @NonNull ProgressBar spinner, @NonNull ProgressBar spinnerAcceptTerms,
      @NonNull TextView textRejectTerms, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnAcceptTerms = btnAcceptTerms;
    this.buttonFooter = buttonFooter;
    this.spinner = spinner;
    this.spinnerAcceptTerms = spinnerAcceptTerms;
    this.textRejectTerms = textRejectTerms;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhFragmentTouAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhFragmentTouAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets the parent's layout
    // parameters; attaching, if asked for, is done by addView below. Asking to attach with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.slh_fragment_tou_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhFragmentTouAcceptanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The order of the lookups decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_accept_terms;
      Button btnAcceptTerms = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptTerms == null) {
        break missingId;
      }

      id = R.id.button_footer;
      RelativeLayout buttonFooter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonFooter == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_accept_terms;
      ProgressBar spinnerAcceptTerms = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcceptTerms == null) {
        break missingId;
      }

      id = R.id.text_reject_terms;
      TextView textRejectTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRejectTerms == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view whose root is another type
      // fails with a ClassCastException.
      return new SlhFragmentTouAcceptanceBinding((RelativeLayout) rootView, btnAcceptTerms,
          buttonFooter, spinner, spinnerAcceptTerms, textRejectTerms, webview);
    }
    // getResourceName turns the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
