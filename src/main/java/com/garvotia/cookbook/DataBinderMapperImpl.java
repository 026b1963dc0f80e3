/*
 * Maps Android layout resource ids and view tags to the binding class that should wrap an inflated
 * view, for use by the androidx data binding runtime. Static initializers fill three lookup tables
 * when the class loads, so every method can use them without any setup call. getDataBinder turns a
 * layout id into a small internal code and then uses the view's tag string to pick one binding
 * class, with a wider-screen variant for two layouts. getLayoutId does the reverse, from tag to
 * layout id, and convertBrIdToString maps binding property ids to names. collectDependencies adds
 * the base adapters mapper from the library.
 */
package com.garvotia.cookbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarBindingImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarBindingSw600dpImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBindingImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBindingSw600dpImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarVerticalBindingImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularLargeBindingImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularMediumBindingImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularSmallBindingImpl;
import com.garvotia.cookbook.databinding.CookbookLayoutSimpleDialogBindingImpl;
import com.garvotia.cookbook.databinding.CookbookStepTrackerVerticalStepDeterminateBindingImpl;
import com.garvotia.cookbook.databinding.CookbookStepTrackerVerticalStepIndeterminateBindingImpl;
import com.garvotia.cookbook.databinding.CookbookUtilityBannerLoudBindingImpl;
import com.garvotia.cookbook.databinding.CookbookUtilityBannerQuietBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance holds no state of its own; all lookups go through the static tables below, which
 * are filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of the eleven handled here.
   */
  private static final int LAYOUT_COOKBOOKLAYOUTBUTTONBAR = 1;

  private static final int LAYOUT_COOKBOOKLAYOUTBUTTONBARHORIZONTAL = 2;

  private static final int LAYOUT_COOKBOOKLAYOUTBUTTONBARVERTICAL = 3;

  private static final int LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARLARGE = 4;

  private static final int LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARMEDIUM = 5;

  private static final int LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARSMALL = 6;

  private static final int LAYOUT_COOKBOOKLAYOUTSIMPLEDIALOG = 7;

  private static final int LAYOUT_COOKBOOKSTEPTRACKERVERTICALSTEPDETERMINATE = 8;

  private static final int LAYOUT_COOKBOOKSTEPTRACKERVERTICALSTEPINDETERMINATE = 9;

  private static final int LAYOUT_COOKBOOKUTILITYBANNERLOUD = 10;

  private static final int LAYOUT_COOKBOOKUTILITYBANNERQUIET = 11;

  /**
   * Keys are R.layout ids and values are the codes 1 to 11 above; the capacity of 11 matches the
   * eleven puts in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_button_bar, LAYOUT_COOKBOOKLAYOUTBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_button_bar_horizontal, LAYOUT_COOKBOOKLAYOUTBUTTONBARHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_button_bar_vertical, LAYOUT_COOKBOOKLAYOUTBUTTONBARVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_goal_tracker_circular_large, LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_goal_tracker_circular_medium, LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_goal_tracker_circular_small, LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_layout_simple_dialog, LAYOUT_COOKBOOKLAYOUTSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_step_tracker_vertical_step_determinate, LAYOUT_COOKBOOKSTEPTRACKERVERTICALSTEPDETERMINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_step_tracker_vertical_step_indeterminate, LAYOUT_COOKBOOKSTEPTRACKERVERTICALSTEPINDETERMINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_utility_banner_loud, LAYOUT_COOKBOOKUTILITYBANNERLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_utility_banner_quiet, LAYOUT_COOKBOOKUTILITYBANNERQUIET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id not in the table yields 0, which skips the whole switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code leads into the switch, so a layout this mapper does not know never has
    // its view's tag read.
    if(localizedLayoutId > 0) {
      // The tag must name the resource folder and layout, such as
      // "layout/cookbook_layout_simple_dialog_0"; a view with no tag makes the call fail with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but the lookup table only ever yields the codes 1 to 11, and
      // every one has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_COOKBOOKLAYOUTBUTTONBAR: {
          // This layout has two accepted tags, and the folder part decides the class:
          // "layout-sw600dp/cookbook_layout_button_bar_0" gets the Sw600dp binding and
          // "layout/cookbook_layout_button_bar_0" gets the default one. Because the strings
          // differ, the order of the two checks does not change the result.
          if ("layout-sw600dp/cookbook_layout_button_bar_0".equals(tag)) {
            return new CookbookLayoutButtonBarBindingSw600dpImpl(component, view);
          }
          if ("layout/cookbook_layout_button_bar_0".equals(tag)) {
            return new CookbookLayoutButtonBarBindingImpl(component, view);
          }
          // A known layout whose tag matches neither string ends the call with an
          // IllegalArgumentException that includes the received tag.
          throw new IllegalArgumentException("The tag for cookbook_layout_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKLAYOUTBUTTONBARHORIZONTAL: {
          // The horizontal button bar follows the same two-tag rule as the plain button bar: the
          // sw600dp folder gets its own binding class.
          if ("layout-sw600dp/cookbook_layout_button_bar_horizontal_0".equals(tag)) {
            return new CookbookLayoutButtonBarHorizontalBindingSw600dpImpl(component, view);
          }
          if ("layout/cookbook_layout_button_bar_horizontal_0".equals(tag)) {
            return new CookbookLayoutButtonBarHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_layout_button_bar_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKLAYOUTBUTTONBARVERTICAL: {
          // From here on, each layout accepts exactly one tag from the default layout folder and
          // has no wider-screen binding.
          if ("layout/cookbook_layout_button_bar_vertical_0".equals(tag)) {
            return new CookbookLayoutButtonBarVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_layout_button_bar_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARLARGE: {
          if ("layout/cookbook_layout_goal_tracker_circular_large_0".equals(tag)) {
            return new CookbookLayoutGoalTrackerCircularLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_layout_goal_tracker_circular_large is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARMEDIUM: {
          if ("layout/cookbook_layout_goal_tracker_circular_medium_0".equals(tag)) {
            return new CookbookLayoutGoalTrackerCircularMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_layout_goal_tracker_circular_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKLAYOUTGOALTRACKERCIRCULARSMALL: {
          if ("layout/cookbook_layout_goal_tracker_circular_small_0".equals(tag)) {
            return new CookbookLayoutGoalTrackerCircularSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_layout_goal_tracker_circular_small is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKLAYOUTSIMPLEDIALOG: {
          if ("layout/cookbook_layout_simple_dialog_0".equals(tag)) {
            return new CookbookLayoutSimpleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_layout_simple_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKSTEPTRACKERVERTICALSTEPDETERMINATE: {
          if ("layout/cookbook_step_tracker_vertical_step_determinate_0".equals(tag)) {
            return new CookbookStepTrackerVerticalStepDeterminateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_step_tracker_vertical_step_determinate is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKSTEPTRACKERVERTICALSTEPINDETERMINATE: {
          if ("layout/cookbook_step_tracker_vertical_step_indeterminate_0".equals(tag)) {
            return new CookbookStepTrackerVerticalStepIndeterminateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_step_tracker_vertical_step_indeterminate is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKUTILITYBANNERLOUD: {
          if ("layout/cookbook_utility_banner_loud_0".equals(tag)) {
            return new CookbookUtilityBannerLoudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_utility_banner_loud is invalid. Received: " + tag);
        }
        case  LAYOUT_COOKBOOKUTILITYBANNERQUIET: {
          if ("layout/cookbook_utility_banner_quiet_0".equals(tag)) {
            return new CookbookUtilityBannerQuietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookbook_utility_banner_quiet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every known id either returns a binding
    // or throws an exception above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library is returned as this mapper's
    // only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 to 3 give a name; for example,
    // 2 gives "goalTrackerViewState" and 4 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer so a missing key can be checked for null before unboxing;
    // unboxing null would throw a NullPointerException.
    Integer tmpId = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/cookbook_layout_simple_dialog_0" gives
    // R.layout.cookbook_layout_simple_dialog, and any unknown string gives 0.
    return tmpId == null ? 0 : tmpId;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The 13 entries are one tag for each of the eleven layouts plus the extra sw600dp tag for
     * each of the two button bar layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);
  
    static {
      // The sw600dp tag and the default tag for a button bar both map to the same layout id, so
      // getLayoutId cannot tell the two folders apart. Only getDataBinder uses the folder part of
      // the tag.
      sKeys.put("layout-sw600dp/cookbook_layout_button_bar_0", com.garvotia.cookbook.R.layout.cookbook_layout_button_bar);
      sKeys.put("layout-sw600dp/cookbook_layout_button_bar_horizontal_0", com.garvotia.cookbook.R.layout.cookbook_layout_button_bar_horizontal);
      sKeys.put("layout/cookbook_layout_button_bar_0", com.garvotia.cookbook.R.layout.cookbook_layout_button_bar);
      sKeys.put("layout/cookbook_layout_button_bar_horizontal_0", com.garvotia.cookbook.R.layout.cookbook_layout_button_bar_horizontal);
      sKeys.put("layout/cookbook_layout_button_bar_vertical_0", com.garvotia.cookbook.R.layout.cookbook_layout_button_bar_vertical);
      sKeys.put("layout/cookbook_layout_goal_tracker_circular_large_0", com.garvotia.cookbook.R.layout.cookbook_layout_goal_tracker_circular_large);
      sKeys.put("layout/cookbook_layout_goal_tracker_circular_medium_0", com.garvotia.cookbook.R.layout.cookbook_layout_goal_tracker_circular_medium);
      sKeys.put("layout/cookbook_layout_goal_tracker_circular_small_0", com.garvotia.cookbook.R.layout.cookbook_layout_goal_tracker_circular_small);
      sKeys.put("layout/cookbook_layout_simple_dialog_0", com.garvotia.cookbook.R.layout.cookbook_layout_simple_dialog);
      sKeys.put("layout/cookbook_step_tracker_vertical_step_determinate_0", com.garvotia.cookbook.R.layout.cookbook_step_tracker_vertical_step_determinate);
      sKeys.put("layout/cookbook_step_tracker_vertical_step_indeterminate_0", com.garvotia.cookbook.R.layout.cookbook_step_tracker_vertical_step_indeterminate);
      sKeys.put("layout/cookbook_utility_banner_loud_0", com.garvotia.cookbook.R.layout.cookbook_utility_banner_loud);
      sKeys.put("layout/cookbook_utility_banner_quiet_0", com.garvotia.cookbook.R.layout.cookbook_utility_banner_quiet);
    }

    /**
     * The private constructor blocks instances; the class exists only to hold the static table.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Keys are binding property ids and values are their names; id 0 is "_all", and the other
     * three are the view state properties.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
  
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerViewState");
      sKeys.put(2, "goalTrackerViewState");
      sKeys.put(3, "stepTrackerViewState");
    }

    /**
     * The private constructor blocks instances, as in InnerLayoutIdLookup; the table is reached
     * only through convertBrIdToString.
     */
    private InnerBrLookup() {}
  }
}
