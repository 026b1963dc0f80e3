/*
 * Compares the terms-of-use version published in the "minimum_tou_version" toggle with the version
 * the driver has accepted.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.model.DriverProperties;

@ConfigAnnotation(name = "minimum_tou_version")
public class CurrentToUConfig extends Config {

    final static String UNKNOWN = "unknown";

    final static String KEY_VERSION = "version";

    private final DriverProperties driverProperties;

    public CurrentToUConfig(IToggleRepository toggleRepository, DriverProperties driverProperties) {
        super(toggleRepository);
        this.driverProperties = driverProperties;
    }

    public String getRemoteVersion() {
        return getMetaDataValue(KEY_VERSION, UNKNOWN);
    }

    public boolean hasAcceptedLastKnownToU() {
        // True when the toggle or its version key is missing, or when the two versions match
        // exactly; for example, remote "4" against accepted "3" gives false. The toggle is fetched
        // twice here.
        return getMetaDataValue(KEY_VERSION, UNKNOWN).equals(UNKNOWN) ||
                getMetaDataValue(KEY_VERSION, UNKNOWN).equals(driverProperties.getTermsOfUseVersion());
    }
}
