/*
 * Holds a terms-of-use version string, set at construction, with no setter.
 */
package com.garvotia.driver.model;

public class TermsOfUse {

    private String version;

    public TermsOfUse(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

}
