/*
 * Contract for anything that exposes a feature id and display name.
 */
package com.garvotia.driver.model;

public interface Feature {
    String getFeatureId();
    String getFeatureName();
}
