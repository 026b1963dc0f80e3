/*
 * Abstract base for toggles: subclasses answer featureIsOn(boolean), and the no-argument form and
 * the deprecated apply helpers all route through it.
 */
package com.garvotia.driver.toggle.feature;

public abstract class BaseFeatureToggle {

    public interface FeatureBlock {
        void call(Void none);
    }

    public boolean featureIsOn() {
        // Passes true as the default value to the abstract check.
        return featureIsOn(true);
    }

    public abstract boolean featureIsOn(boolean defaultValue);

    /**
     * @deprecated Use {@link #featureIsOn()}
     */
    @Deprecated
    public void apply(FeatureBlock what) {
        if (featureIsOn()) {
            what.call(null);
        }
    }

    /**
     * @deprecated Use {@link #featureIsOn()}
     */
    @Deprecated
    public void apply(FeatureBlock what, FeatureBlock els) {
        // Exactly one of the two blocks runs per call, decided by a single featureIsOn() check.
        if (featureIsOn()) {
            what.call(null);
        } else {
            els.call(null);
        }
    }
}
