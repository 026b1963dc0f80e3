/*
 * Holds typed references to the views of the activity_location_info layout and to the
 * LocationInfoState those views show, on top of the androidx data binding base class. Every static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and casts whatever binding the library returns to this type. setState is abstract, so a
 * subclass records the state and schedules the view update, while getState only reads back the
 * stored field.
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
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoState;

public abstract class ActivityLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialTextView bullet1;

  @NonNull
  public final MaterialTextView bullet2;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView fineprint;

  @NonNull
  public final MaterialTextView header;

  /**
   * Last value given to setState; it is null until a state is set, and null may also be set on
   * purpose.
   */
  protected LocationInfoState mState;

  /**
   * The views arrive already located by a subclass; the local field count goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  public ActivityLocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView banner, MaterialTextView bullet1,
      MaterialTextView bullet2, MaterialButton cancelBtn, MaterialTextView copy,
      MaterialTextView fineprint, MaterialTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.banner = banner;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.cancelBtn = cancelBtn;
    this.copy = copy;
    this.fineprint = fineprint;
    this.header = header;
  }

  /**
   * ActivityLocationInfoBindingImpl implements this by storing into mState, setting a dirty bit
   * and requesting a rebind.
   */
  public abstract void setState(LocationInfoState state);

  public LocationInfoState getState() {
    return mState;
  }

  /**
   * Passes a null binding component, so the four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The null here matches the (LayoutInflater, Object) overload, so this inflates without a parent
   * and without attaching.
   */
  @NonNull
  public static ActivityLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the library maps activity_location_info to a subclass of this
    // type.
    return (ActivityLocationInfoBinding) inflateInternal(inflater, R.layout.activity_location_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocationInfoBinding)inflateInternal(inflater, R.layout.activity_location_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, with no binding component.
   */
  public static ActivityLocationInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
    return (ActivityLocationInfoBinding)bind(component, view, R.layout.activity_location_info);
  }
}
