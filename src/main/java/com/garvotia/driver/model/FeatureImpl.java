/*
 * Serializable feature record that holds opt-in state, strategy type, description and the user's
 * email alongside the Feature id and name. Only id and name have setters here, so the other fields
 * can only be read through their getters.
 */
package com.garvotia.driver.model;

import java.io.Serializable;

public class FeatureImpl implements Feature, Serializable {

    private String featureDescription;
    private String featureId;
    private String featureName;
    private boolean optedIn;
    private String strategyType;
    private String userEmail;

    public String getFeatureDescription() {
        return featureDescription;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    @Override
    public String getFeatureName() {
        return featureName;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump that starts with a blank line and has one arrow-prefixed line
        // per field. Null fields print as the text null.
        String s = "\n";
        s+="-> userEmail    = "+ userEmail +"\n";
        s+="-> id           = "+ featureId +"\n";
        s+="-> description  = "+ featureDescription +"\n";
        s+="-> featureName  = "+ featureName +"\n";
        s+="-> strategy     = "+ strategyType +"\n";
        s+="-> optedIn      = "+ optedIn +"\n";
        return s;
    }
}
