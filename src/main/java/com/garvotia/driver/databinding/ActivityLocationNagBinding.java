/*
 * Holds typed references to the views of the activity_location_nag layout and to the
 * LocationNagState they show, based on the androidx data binding class. All the static inflate and
 * bind factories end in ViewDataBinding's inflateInternal or bind with this layout's id, and cast
 * the binding the library returns. setState is abstract, so a subclass stores the state and
 * schedules the view update; getState only reads the stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.common.locationnag.model.LocationNagState;

public abstract class ActivityLocationNagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialTextView bullet1;

  @NonNull
  public final MaterialTextView bullet2;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView fineprint;

  @NonNull
  public final MaterialTextView header;

  /**
   * Last value given to setState. It is null until a state is set, and it may be set to null.
   */
  protected LocationNagState mState;

  /**
   * A subclass passes in views it has already located; ViewDataBinding uses the local field count
   * to size its tracking of observed fields.
   */
  public ActivityLocationNagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView banner, MaterialTextView bullet1,
      MaterialTextView bullet2, MaterialTextView copy, MaterialTextView fineprint,
      MaterialTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.banner = banner;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.copy = copy;
    this.fineprint = fineprint;
    this.header = header;
  }

  /**
   * ActivityLocationNagBindingImpl implements this by storing into mState, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setState(LocationNagState state);

  public LocationNagState getState() {
    return mState;
  }

  /**
   * A null binding component routes this to the four-argument overload.
   */
  @NonNull
  public static ActivityLocationNagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The null matches the (LayoutInflater, Object) overload, giving inflation with no parent and no
   * attaching.
   */
  @NonNull
  public static ActivityLocationNagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationNagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only while the library maps activity_location_nag to a subclass of this type.
    return (ActivityLocationNagBinding) inflateInternal(inflater, R.layout.activity_location_nag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationNagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocationNagBinding)inflateInternal(inflater, R.layout.activity_location_nag, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, passing no binding component.
   */
  public static ActivityLocationNagBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLocationNagBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts what it returns.
    return (ActivityLocationNagBinding)bind(component, view, R.layout.activity_location_nag);
  }
}
