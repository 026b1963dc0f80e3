/*
 * Keeps the connection bar views in step with a ConnectionBarViewModel. setViewModel registers the
 * model as observed local field 0. onChangeViewModel turns each reported field id into one dirty
 * bit. executeBindings then rereads only the model properties whose bits are set. The outputs are
 * the error text, its color, whether the root card shows, and which of two progress bars shows.
 * mDirtyFlags is read and written under the object lock, and each pass copies and clears it before
 * it touches any view.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.ConnectionBarViewModel;

public class ConnectionBarBindingImpl extends ConnectionBarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final CardView mboundView0;

  @NonNull
  public final ProgressBar mboundView1;

  @NonNull
  public final ProgressBar mboundView2;

  /**
   * The bits are 0x1 for a new model or field 0, 0x2 for field 96, 0x4 for field 205, 0x8 for
   * field 149, 0x10 for field 101 and 0x20 for a full refresh; all bits start set until the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ConnectionBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Both maps are null, so all four slots come from tagged views: slot 0 is the root card, slots
    // 1 and 2 are the progress bars, and slot 3 is errorText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ConnectionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[3]);
    this.errorText.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is bit 0x20, which every mask in executeBindings includes, so a full refresh reapplies
      // all four outputs.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 107 is handled; any other id returns false.
    if (107 == variableId) {
      setViewModel((ConnectionBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ConnectionBarViewModel ViewModel) {
    // The model is registered before it is stored, so later property changes on it reach
    // onFieldChange as local field 0, and a previous model in that slot is replaced.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Each field id sets a bit that one mask watches; for example, field 205 sets 0x4, and only
    // the 0x25 mask includes that bit, so only the two progress bars are refreshed.
    if (fieldId == 96) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == 205) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 149) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 101) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any field id not listed returns false and schedules nothing.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorText = null;
    int viewModelProgressColorTwoVisibility = 0;
    boolean viewModelIsErrorVisible = false;
    int viewModelErrorVisibility = 0;
    boolean viewModelShowRedSpinner = false;
    int viewModelTextColor = 0;
    int viewModelProgressColorOneVisibility = 0;
    ConnectionBarViewModel viewModel = mViewModel;

    // 0x3f covers every bit the setters can set, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {



      // Mask 0x31 matches a new model, field 101 or a full refresh, and only these reread
      // textColor.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
      }
      // Mask 0x25 matches a new model, field 205 or a full refresh; showRedSpinner true hides the
      // first bar and shows the second, and false does the reverse, so exactly one bar shows.
      if ((dirtyFlags & 0x25L) != 0) {

        if (viewModel != null) {
          // read viewModel.showRedSpinner
          viewModelShowRedSpinner = viewModel.getShowRedSpinner();
        }
        if((dirtyFlags & 0x25L) != 0) {
          if(viewModelShowRedSpinner) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
          }
        }


        // read viewModel.showRedSpinner ? View.GONE : View.VISIBLE
        viewModelProgressColorOneVisibility = ((viewModelShowRedSpinner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.showRedSpinner ? View.VISIBLE : View.GONE
        viewModelProgressColorTwoVisibility = ((viewModelShowRedSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Mask 0x23 matches a new model, field 96 or a full refresh, and isErrorVisible decides
      // whether the whole root card shows.
      if ((dirtyFlags & 0x23L) != 0) {

        if (viewModel != null) {
          // read viewModel.isErrorVisible
          viewModelIsErrorVisible = viewModel.getIsErrorVisible();
        }
        if((dirtyFlags & 0x23L) != 0) {
          if(viewModelIsErrorVisible) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.isErrorVisible ? View.VISIBLE : View.GONE
        viewModelErrorVisibility = ((viewModelIsErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Mask 0x29 matches a new model, field 149 or a full refresh.
      if ((dirtyFlags & 0x29L) != 0) {

        if (viewModel != null) {
          // read viewModel.errorText
          viewModelErrorText = viewModel.getErrorText();
        }
      }
    }
    // With a null model the defaults apply: text null, color 0, card GONE, first bar VISIBLE and
    // second bar GONE.
    if ((dirtyFlags & 0x29L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The color is applied through DataBindingAdapters.setTextColor and not through a setter on
      // the view.
      com.garvotia.driver.DataBindingAdapters.setTextColor(this.errorText, viewModelTextColor);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      this.mboundView0.setVisibility(viewModelErrorVisibility);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      this.mboundView1.setVisibility(viewModelProgressColorOneVisibility);
      this.mboundView2.setVisibility(viewModelProgressColorTwoVisibility);
    }
  }
}
