/*
 * Binds the RecyclerView with id list from the given view into the fragment's list field. unbind
 * later clears that field and drops the reference to the fragment.
 */
package com.garvotia.driver.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class FeatureStatusFragment_ViewBinding implements Unbinder {
  private FeatureStatusFragment target;

  public FeatureStatusFragment_ViewBinding(FeatureStatusFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the view is missing or is not a RecyclerView,
    // so layout changes to R.id.list break binding.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureStatusFragment target = this.target;
    // After the first unbind the target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
