/*
 * Turns a layout resource id and the tag on its root view into the matching generated binding
 * object for ten layouts, and maps tag strings and variable ids back to layout ids and names.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local constant, and the switch in
 * getDataBinder picks the binding class from that constant. Before it builds anything, the root
 * view's tag must equal the "layout/<name>_0" string for that layout. getLayoutId goes the other
 * way through InnerLayoutIdLookup, from tag string to R.layout id. convertBrIdToString names
 * binding variables through InnerBrLookup, and collectDependencies lists two further mappers, one
 * from the androidx base adapters package and one from com.garvotia.cookbook.
 */
package com.garvotia.localcookbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetAccountStrikeBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetArrowListItemBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetConfirmationWithPictureBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetSelectionBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetWithHeaderAndListBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookCheckboxBottomSheetBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookCustomViewDialogBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookLabeledProgressBarBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookLoudUtilityBannerBindingImpl;
import com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of this mapper's layouts"; a new layout needs the next free number and a matching
   * case below.
   */
  private static final int LAYOUT_LOCALCOOKBOOKACTIONSHEETACCOUNTSTRIKE = 1;

  private static final int LAYOUT_LOCALCOOKBOOKACTIONSHEETARROWLISTITEM = 2;

  private static final int LAYOUT_LOCALCOOKBOOKACTIONSHEETCONFIRMATIONWITHPICTURE = 3;

  private static final int LAYOUT_LOCALCOOKBOOKACTIONSHEETSELECTION = 4;

  private static final int LAYOUT_LOCALCOOKBOOKACTIONSHEETWITHHEADERANDLIST = 5;

  private static final int LAYOUT_LOCALCOOKBOOKCHECKBOXBOTTOMSHEET = 6;

  private static final int LAYOUT_LOCALCOOKBOOKCUSTOMVIEWDIALOG = 7;

  private static final int LAYOUT_LOCALCOOKBOOKLABELEDPROGRESSBAR = 8;

  private static final int LAYOUT_LOCALCOOKBOOKLOUDUTILITYBANNER = 9;

  private static final int LAYOUT_LOCALCOOKBOOKUTILITYBANNERINSET = 10;

  /**
   * Sized for the ten entries added in the static block, keyed by R.layout id with the local
   * constant as value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout handled by getDataBinder needs an entry here, otherwise its lookup yields 0 and
    // the method returns null without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_action_sheet_account_strike, LAYOUT_LOCALCOOKBOOKACTIONSHEETACCOUNTSTRIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_action_sheet_arrow_list_item, LAYOUT_LOCALCOOKBOOKACTIONSHEETARROWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_action_sheet_confirmation_with_picture, LAYOUT_LOCALCOOKBOOKACTIONSHEETCONFIRMATIONWITHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_action_sheet_selection, LAYOUT_LOCALCOOKBOOKACTIONSHEETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_action_sheet_with_header_and_list, LAYOUT_LOCALCOOKBOOKACTIONSHEETWITHHEADERANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_checkbox_bottom_sheet, LAYOUT_LOCALCOOKBOOKCHECKBOXBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_custom_view_dialog, LAYOUT_LOCALCOOKBOOKCUSTOMVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_labeled_progress_bar, LAYOUT_LOCALCOOKBOOKLABELEDPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_loud_utility_banner, LAYOUT_LOCALCOOKBOOKLOUDUTILITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localcookbook_utility_banner_inset, LAYOUT_LOCALCOOKBOOKUTILITYBANNERINSET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.localcookbook_checkbox_bottom_sheet yields 6, which selects the case
    // that builds LocalcookbookCheckboxBottomSheetBindingImpl, while any id absent from the table
    // yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout path with the "_0" suffix, and
      // constructs the binding from the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_LOCALCOOKBOOKACTIONSHEETACCOUNTSTRIKE: {
          if("layout/localcookbook_action_sheet_account_strike_0".equals(tag)) {
            return new LocalcookbookActionSheetAccountStrikeBindingImpl(component, view);
          }
          // A known layout whose view carries any other tag is rejected, and the received tag is
          // put in the message.
          throw new IllegalArgumentException("The tag for localcookbook_action_sheet_account_strike is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKACTIONSHEETARROWLISTITEM: {
          if("layout/localcookbook_action_sheet_arrow_list_item_0".equals(tag)) {
            return new LocalcookbookActionSheetArrowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_action_sheet_arrow_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKACTIONSHEETCONFIRMATIONWITHPICTURE: {
          if("layout/localcookbook_action_sheet_confirmation_with_picture_0".equals(tag)) {
            return new LocalcookbookActionSheetConfirmationWithPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_action_sheet_confirmation_with_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKACTIONSHEETSELECTION: {
          if("layout/localcookbook_action_sheet_selection_0".equals(tag)) {
            return new LocalcookbookActionSheetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_action_sheet_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKACTIONSHEETWITHHEADERANDLIST: {
          if("layout/localcookbook_action_sheet_with_header_and_list_0".equals(tag)) {
            return new LocalcookbookActionSheetWithHeaderAndListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_action_sheet_with_header_and_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKCHECKBOXBOTTOMSHEET: {
          if("layout/localcookbook_checkbox_bottom_sheet_0".equals(tag)) {
            return new LocalcookbookCheckboxBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_checkbox_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKCUSTOMVIEWDIALOG: {
          if("layout/localcookbook_custom_view_dialog_0".equals(tag)) {
            return new LocalcookbookCustomViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_custom_view_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKLABELEDPROGRESSBAR: {
          if("layout/localcookbook_labeled_progress_bar_0".equals(tag)) {
            return new LocalcookbookLabeledProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_labeled_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKLOUDUTILITYBANNER: {
          if("layout/localcookbook_loud_utility_banner_0".equals(tag)) {
            return new LocalcookbookLoudUtilityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_loud_utility_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCOOKBOOKUTILITYBANNERINSET: {
          if("layout/localcookbook_utility_banner_inset_0".equals(tag)) {
            return new LocalcookbookUtilityBannerInsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localcookbook_utility_banner_inset is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not recognise the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The layout id is checked and, for a known layout, the first view's tag must be non-null;
    // none of the ten layouts is built from several root views here, so every path still returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvotia.cookbook.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of reaching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags not in the table return 0, mirroring the 0 that getDataBinder treats as "unknown
    // layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 return their names; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index 0 is "_all" and the remaining four names follow in alphabetical order.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerViewState");
      sKeys.put(2, "goalTrackerViewState");
      sKeys.put(3, "stepTrackerViewState");
      sKeys.put(4, "titleHeader");
    }

    /**
     * The private constructor leaves only the static table in use.
     */
    private InnerBrLookup() {}
  }

  /**
   * Keys are the same tag strings the switch in getDataBinder compares against, so a tag string
   * changed in one place must also change in the other.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/localcookbook_action_sheet_account_strike_0", R.layout.localcookbook_action_sheet_account_strike);
      sKeys.put("layout/localcookbook_action_sheet_arrow_list_item_0", R.layout.localcookbook_action_sheet_arrow_list_item);
      sKeys.put("layout/localcookbook_action_sheet_confirmation_with_picture_0", R.layout.localcookbook_action_sheet_confirmation_with_picture);
      sKeys.put("layout/localcookbook_action_sheet_selection_0", R.layout.localcookbook_action_sheet_selection);
      sKeys.put("layout/localcookbook_action_sheet_with_header_and_list_0", R.layout.localcookbook_action_sheet_with_header_and_list);
      sKeys.put("layout/localcookbook_checkbox_bottom_sheet_0", R.layout.localcookbook_checkbox_bottom_sheet);
      sKeys.put("layout/localcookbook_custom_view_dialog_0", R.layout.localcookbook_custom_view_dialog);
      sKeys.put("layout/localcookbook_labeled_progress_bar_0", R.layout.localcookbook_labeled_progress_bar);
      sKeys.put("layout/localcookbook_loud_utility_banner_0", R.layout.localcookbook_loud_utility_banner);
      sKeys.put("layout/localcookbook_utility_banner_inset_0", R.layout.localcookbook_utility_banner_inset);
    }

    private InnerLayoutIdLookup() {}
  }
}
