/*
 * Supplies the navigation drawer's data for the current driver: the name and photo from driver
 * properties fetched at construction, and the list of drawer entries. getItemList starts from the
 * nav_drawer_sections string array, drops entries by employee status and by the extra-perks
 * experiment, and marks program level, scheduling and pay as disabled from flags refreshed on each
 * call. The four toggle fields are public and assigned after construction, so they must be set
 * before getItemList or getPositionForString runs.
 */
package com.garvotia.driver.managed_trips;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.driver.toggle.feature.PaySummaryDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.ProgramLevelDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class NavigationDrawerViewModel {
    public DipPhase2ExperimentToggle dipPhase2ExperimentToggle;
    public PaySummaryDisableFeatureToggle paySummaryDisableFeatureToggle;
    public ProgramLevelDisableFeatureToggle programLevelDisableFeatureToggle;
    public SchedulingDisableFeatureToggle schedulingDisableFeatureToggle;
    /**
     * These flags start false and keep whatever value the last toggle callback wrote; getItemList
     * reads them right after applying the toggles.
     */
    private boolean paySummaryDisabled = false;
    private boolean programLevelDisabled = false;
    private boolean schedulingDisabled = false;
    private Context mContext;
    private DriverCache mDriverCache;
    private DriverProperties mDriverProperties;

    public NavigationDrawerViewModel(Context context, DriverCache driverCache) {
        this.mContext = context;
        this.mDriverCache = driverCache;
        // Driver properties are fetched once here, and getCourierName and getCourierPhotoUrl read
        // this stored object; setCourierPhotoUrl writes through the cache instead of assigning
        // this field.
        this.mDriverProperties = this.mDriverCache.getDriverProperties();
    }

    /**
     * These static forwarders take the view model explicitly and pass the unused Void argument on
     * to the matching private flag setter.
     */
    public static void lambdaDisableProgramLevel(NavigationDrawerViewModel viewModel, Void ignored) {
        viewModel.disableProgramLevel(ignored);
    }

    public static void lambdaEnableProgramLevel(NavigationDrawerViewModel viewModel, Void ignored) {
        viewModel.enableProgramLevel(ignored);
    }

    public static void lambdaDisableScheduling(NavigationDrawerViewModel viewModel, Void ignored) {
        viewModel.disableScheduling(ignored);
    }

    public static void lambdaEnableScheduling(NavigationDrawerViewModel viewModel, Void ignored) {
        viewModel.enableScheduling(ignored);
    }

    public static void lambdaDisablePaySummary(NavigationDrawerViewModel viewModel, Void ignored) {
        viewModel.disablePaySummary(ignored);
    }

    public static void lambdaEnablePaySummary(NavigationDrawerViewModel viewModel, Void ignored) {
        viewModel.enablePaySummary(ignored);
    }

    public String getCourierName() {
        // A non-null chosen name wins even when it is empty; otherwise first and last names are
        // joined with one space, so first Sam and last Lee give Sam Lee, and a null part prints as
        // null.
        return this.mDriverProperties.getChosenName() != null ? this.mDriverProperties.getChosenName() : String.format(Locale.US, "%s %s", this.mDriverProperties.getFirstName(), this.mDriverProperties.getLastName());
    }

    public String getCourierPhotoUrl() {
        return this.mDriverProperties.getPhotoUrl();
    }

    public List<NavItem> getItemList() {
        ArrayList<NavItem> items = new ArrayList<>();
        // Each toggle sets the matching disabled flag through its on/off callback
        this.programLevelDisableFeatureToggle.apply(this::disableProgramLevel, this::enableProgramLevel);
        this.schedulingDisableFeatureToggle.apply(this::disableScheduling, this::enableScheduling);
        this.paySummaryDisableFeatureToggle.apply(this::disablePaySummary, this::enablePaySummary);
        boolean phase2ExperimentOn = this.dipPhase2ExperimentToggle.featureIsOn();
        ArrayList<String> destinationsList = new ArrayList<>(Arrays.asList(this.mContext.getResources().getStringArray(R.array.nav_drawer_sections)));
        // List.remove(Object) drops only the first matching title and does nothing when the title
        // is absent, so employees lose the pay and program level entries while other drivers lose
        // the punch-in entry.
        if (this.mDriverProperties.isEmployee()) {
            destinationsList.remove(this.mContext.getString(R.string.screen_title_pay));
            destinationsList.remove(this.mContext.getString(R.string.screen_title_program_level));
        } else {
            destinationsList.remove(this.mContext.getString(R.string.punch_in));
        }
        if (!phase2ExperimentOn) {
            destinationsList.remove(this.mContext.getString(R.string.screen_title_extra_perks));
        }
        Resources resources = this.mContext.getResources();
        Iterator<String> it = destinationsList.iterator();
        // The loop returns as soon as the iterator is exhausted; showNewFlag is reset to false on
        // each pass and never set, so every item carries false.
        while (true) {
            boolean showNewFlag = false;
            if (it.hasNext()) {
                String text = it.next();
                // The title picks the flag: with programLevelDisabled true, the program level
                // entry is disabled, and any title other than the three mapped ones is enabled.
                boolean isDisabled = resources.getString(R.string.screen_title_program_level).equals(text) ? this.programLevelDisabled
                        : resources.getString(R.string.screen_title_scheduling).equals(text) ? this.schedulingDisabled
                        : resources.getString(R.string.screen_title_pay).equals(text) ? this.paySummaryDisabled : false;
                items.add(new NavItem(text, isDisabled, showNewFlag));
            } else {
                return items;
            }
        }
    }

    /**
     * Rebuilds the whole list, reapplying the toggles, on every call and returns the index within
     * that filtered list, so positions shift when entries are removed; a null or unmatched title
     * gives -1.
     */
    public int getPositionForString(String item) {
        List<NavItem> items = getItemList();
        for (int i = 0; i < items.size(); i++) {
            if (item != null && item.equals(items.get(i).title)) {
                return i;
            }
        }
        return -1;
    }

    public void setCourierPhotoUrl(String url) {
        this.mDriverCache.setPhotoUrl(url);
    }

    private void disableProgramLevel(Void ignored) {
        this.programLevelDisabled = true;
    }

    private void enableProgramLevel(Void ignored) {
        this.programLevelDisabled = false;
    }

    private void disableScheduling(Void ignored) {
        this.schedulingDisabled = true;
    }

    private void enableScheduling(Void ignored) {
        this.schedulingDisabled = false;
    }

    private void disablePaySummary(Void ignored) {
        this.paySummaryDisabled = true;
    }

    private void enablePaySummary(Void ignored) {
        this.paySummaryDisabled = false;
    }

    public static class NavItem {
        public final boolean isDisabled;
        public final boolean showNewFlag;
        public final String title;

        public NavItem(String title, boolean isDisabled, boolean showNewFlag) {
            this.title = title;
            this.isDisabled = isDisabled;
            this.showNewFlag = showNewFlag;
        }

        /**
         * Returning the title means any code that renders an item by its string form shows only
         * the title.
         */
        @Override
        public String toString() {
            return this.title;
        }
    }
}
