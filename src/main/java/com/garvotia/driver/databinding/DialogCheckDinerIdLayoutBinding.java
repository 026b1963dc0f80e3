/*
 * Binds the dialog_check_diner_id_layout layout: a LinearLayout root with a title and three option
 * TextViews. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and pass it to bind. bind looks up the four children in order and throws naming the first
 * missing one, so a returned binding always has all four views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class DialogCheckDinerIdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView neitherOption;

  @NonNull
  public final TextView passportOrArmyIdOption;

  @NonNull
  public final TextView stateIdOption;

  /**
   * Private; bind is the single caller, and it passes only non-null views.
   */
  private DialogCheckDinerIdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull TextView neitherOption,
      @NonNull TextView passportOrArmyIdOption, @NonNull TextView stateIdOption) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.neitherOption = neitherOption;
    this.passportOrArmyIdOption = passportOrArmyIdOption;
    this.stateIdOption = stateIdOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckDinerIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckDinerIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so bind receives the layout root. Attaching is done separately below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_check_diner_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckDinerIdLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A null lookup jumps past the return to the throw. With a four-step order, a missing
    // neitherOption is reported before any later missing id.
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.neitherOption;
      TextView neitherOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.neitherOption);
      if (neitherOption == null) {
        break missingId;
      }

      id = R.id.passportOrArmyIdOption;
      TextView passportOrArmyIdOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.passportOrArmyIdOption);
      if (passportOrArmyIdOption == null) {
        break missingId;
      }

      id = R.id.stateIdOption;
      TextView stateIdOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.stateIdOption);
      if (stateIdOption == null) {
        break missingId;
      }

      // All four children were found. The cast requires the root to be a LinearLayout.
      return new DialogCheckDinerIdLayoutBinding((LinearLayout) rootView, dialogTitle,
          neitherOption, passportOrArmyIdOption, stateIdOption);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
