/*
 * Binds the fragment_covid_hub layout, whose root is a ScrollView, to a footer text view and a
 * RecyclerView. inflate builds the tree and calls bind, which finds footerText and then list. bind
 * either constructs the binding or throws, naming the first id that is absent.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentCovidHubBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so the layout root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView footerText;

  /**
   * Found by id like the footer; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentCovidHubBinding(@NonNull ScrollView rootView, @NonNull TextView footerText,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.list = list;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached only by the flag below, so the layout root rather than the
    // parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_covid_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If both views are missing, only footerText is reported, because it is checked first.
      return new FragmentCovidHubBinding((ScrollView) rootView, footerText, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
