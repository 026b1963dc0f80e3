/*
 * Binds one onboarding page whose root is a ScrollView holding a title, body text and hero image.
 * inflate creates the layout detached, adds it to the parent only when asked, then calls bind.
 * bind looks up the three children and builds the binding, or throws an exception that names the
 * first missing id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentPnpOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView title;

  private FragmentPnpOnboardingPageBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull ImageView heroImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.heroImage = heroImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPnpOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where the page is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPnpOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pnp_onboarding_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPnpOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The resource id uses the underscore name hero_image, while the field is camel case; the
      // lookup must follow the layout's name.
      id = R.id.hero_image;
      ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, which matches getRoot's return type.
      return new FragmentPnpOnboardingPageBinding((ScrollView) rootView, body, heroImage, title);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
