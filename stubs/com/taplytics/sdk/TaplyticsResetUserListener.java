// Stand-in for com.taplytics.sdk.TaplyticsResetUserListener (Taplytics SDK, not served by any registry).
package com.taplytics.sdk;

public interface TaplyticsResetUserListener {

    void finishedResettingUser();
}
