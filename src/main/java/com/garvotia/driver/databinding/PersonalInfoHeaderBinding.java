/*
 * Wraps the personal_info_header layout: a root ConstraintLayout holding an avatar image, an
 * edit-photo button and a name text view. bind looks up the three children under a given root and
 * throws a NullPointerException naming the first one that is absent. inflate creates the layout,
 * attaches it to a parent if asked, and then runs the same bind.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class PersonalInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialButton editPhoto;

  @NonNull
  public final AppCompatTextView heroName;

  private PersonalInfoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull MaterialButton editPhoto, @NonNull AppCompatTextView heroName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editPhoto = editPhoto;
    this.heroName = heroName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind can cast it. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.personal_info_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break out of the labelled block leaves the
    // missing view's id behind for the message. The checks run in the order avatar, edit_photo,
    // hero_name, and only the first missing one is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      MaterialButton editPhoto = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.edit_photo);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.hero_name;
      AppCompatTextView heroName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hero_name);
      if (heroName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new PersonalInfoHeaderBinding((ConstraintLayout) rootView, avatar, editPhoto,
          heroName);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
