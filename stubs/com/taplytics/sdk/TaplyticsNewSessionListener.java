// Stand-in for com.taplytics.sdk.TaplyticsNewSessionListener (Taplytics SDK, not served by any registry).
package com.taplytics.sdk;

public interface TaplyticsNewSessionListener {

    void onNewSession();

    void onError();
}
