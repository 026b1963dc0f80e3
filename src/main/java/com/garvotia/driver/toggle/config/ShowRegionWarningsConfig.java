/*
 * Region warnings stay on unless the toggle's "value" metadata is exactly "false". Text such as
 * "False" or "no" still counts as on.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

@ConfigAnnotation(name = "show_region_warnings")
public class ShowRegionWarningsConfig extends Config {

    public ShowRegionWarningsConfig(IToggleRepository repository) {
        super(repository);
    }

    public boolean showRegionWarnings() {
        return !getMetaDataValue("value", "true").equals("false");
    }
}
