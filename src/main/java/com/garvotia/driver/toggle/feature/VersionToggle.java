/*
 * Decides from toggle metadata whether the installed build must be updated or merely could be. The
 * build number is read once from AppDataStore in the constructor, and each check compares it with
 * build numbers stored as strings in the metadata, plus a comma-separated blacklist matched
 * exactly. isUnauthedUpdateRequired inflates the toggle and reads the filter directly, while the
 * other two checks go through the inherited getMetaDataValue.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import java.util.Arrays;
import java.util.List;

@FeatureAnnotation(name = "version")
public class VersionToggle extends FeatureToggle {

    static final String MINIMUM_BUILD_NUMBER = "minimum_build_number";
    static final String MINIMUM_EMPLOYEE_BUILD_NUMBER = "minimum_employee_build_number";
    static final String PREFERRED_BUILD_NUMBER = "preferred_build_number";
    static final String BLACKLIST = "blacklist";

    /**
     * Captured at construction, so a later change in AppDataStore is not seen by this instance.
     */
    private final int versionCode;

    private DriverProperties driverProperties;

    public VersionToggle(IToggleRepository toggleRepository,
            DefaultFeatureFilter featureFilter,
            DriverProperties driverProperties,
            AppDataStore appDataStore) {
        super(toggleRepository, featureFilter);
        this.driverProperties = driverProperties;
        versionCode = appDataStore.versionCode();
    }

    @Override
    public boolean dynamicallyInflateToggles() {
        return true;
    }

    public boolean isUnauthedUpdateRequired() {
        //Meant for metadata that inflate lazily => always explicitly call getFilter
        inflateToggle();
        // The default is the text of Integer.MIN_VALUE, which parses back to the smallest int and
        // so never exceeds versionCode; a missing minimum therefore never forces an update. A
        // non-numeric value makes parseInt throw NumberFormatException.
        String minBuild = getFilter().getMetaDataValue(MINIMUM_BUILD_NUMBER, String.valueOf(Integer.MIN_VALUE));
        // An empty or missing blacklist splits into one empty string, which matches no version
        // code. Entries are not trimmed: "100, 101" yields " 101", which does not match build 101.
        List<String> blacklist = Arrays.asList(getFilter().getMetaDataValue(BLACKLIST, "").split(","));
        return (Integer.parseInt(minBuild) > versionCode) || blacklist.contains(String.valueOf(versionCode));
    }

    public boolean shouldForceVersionUpdate() {
        String minBuild = getMetaDataValue(MINIMUM_BUILD_NUMBER, String.valueOf(Integer.MIN_VALUE));
        String minEmployeeBuild = getMetaDataValue(MINIMUM_EMPLOYEE_BUILD_NUMBER,
                String.valueOf(Integer.MIN_VALUE));
        List<String> blacklist = Arrays.asList(getMetaDataValue(BLACKLIST, "").split(","));
        // Employees are compared only with the employee minimum and everyone else only with the
        // general minimum; the blacklist applies to both. Example: versionCode 120, employee,
        // employee minimum 125, general minimum 110 gives true from the first clause.
        return (driverProperties.isEmployee() && (Integer.parseInt(minEmployeeBuild) > versionCode))
                || (!driverProperties.isEmployee() && (Integer.parseInt(minBuild) > versionCode))
                || blacklist.contains(String.valueOf(versionCode));
    }

    public boolean updateIsAvailable() {
        String preferredBuild = getMetaDataValue(PREFERRED_BUILD_NUMBER, String.valueOf(Integer.MIN_VALUE));
        // The comparison is strict, so a build equal to the preferred number reports no update,
        // and the MIN_VALUE default never reports one.
        return versionCode < Integer.parseInt(preferredBuild);
    }
}
