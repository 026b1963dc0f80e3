/*
 * Binds the edit_bank_account_verify_password layout: a ConstraintLayout root with an EditText and
 * two TextViews. The inflate overloads build the tree, add it to the parent only when asked, and
 * call bind. bind looks up the three children in order and either returns a complete binding or
 * throws naming the first missing id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class EditBankAccountVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the EditText directly; this class neither reads nor checks its contents.
   */
  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private EditBankAccountVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPassword, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBankAccountVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBankAccountVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so bind receives the layout root; a
    // requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_bank_account_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBankAccountVerifyPasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The first null lookup breaks to the throw, so a missing editPassword is reported even if
    // message or title is also absent.
    missingId: {
      id = R.id.editPassword;
      EditText editPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.editPassword);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout for this cast.
      return new EditBankAccountVerifyPasswordBinding((ConstraintLayout) rootView, editPassword,
          message, title);
    }
    // Maps the failed id to its full resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
