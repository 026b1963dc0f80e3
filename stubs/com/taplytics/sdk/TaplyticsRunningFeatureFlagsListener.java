// Stand-in for com.taplytics.sdk.TaplyticsRunningFeatureFlagsListener (Taplytics SDK, not served by any registry).
package com.taplytics.sdk;

import java.util.Map;

public interface TaplyticsRunningFeatureFlagsListener {

    void runningFeatureFlags(Map<String, String> featureFlags);
}
