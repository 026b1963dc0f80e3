// Stand-in for the Taplytics SDK (com.taplytics.sdk), which no registry serves.
// Taplytics is a remote experiment/feature-flag service; with no service there is no session,
// no running flag, no experiment and no variable value: callers get the "nothing there" answers.
package com.taplytics.sdk;

import android.content.Context;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class Taplytics {

    private Taplytics() {
    }

    public static void startTaplytics(Context context, String apiKey, HashMap<String, Object> options) {
    }

    /** No session can be started without the service. */
    public static void startNewSession(TaplyticsNewSessionListener listener) {
        listener.onError();
    }

    /** No session info is there. */
    public static void getSessionInfo(SessionInfoRetrievedListener listener) {
        listener.onError(null);
    }

    public static void getRunningFeatureFlags(TaplyticsRunningFeatureFlagsListener listener) {
        Map<String, String> none = Collections.emptyMap();
        listener.runningFeatureFlags(none);
    }

    public static boolean featureFlagEnabled(String key) {
        return false;
    }

    /** Code blocks run only when an experiment turns them on; none is running. */
    public static void runCodeBlock(String name, CodeBlockListener listener) {
    }

    /** No user data is held here, so there is nothing left to reset. */
    public static void resetAppUser(TaplyticsResetUserListener listener) {
        listener.finishedResettingUser();
    }

    public static void setUserAttributes(JSONObject attributes) {
    }

    public static void showMenu() {
    }
}
