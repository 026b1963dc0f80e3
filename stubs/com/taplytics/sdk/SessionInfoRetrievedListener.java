// Stand-in for com.taplytics.sdk.SessionInfoRetrievedListener (Taplytics SDK, not served by any registry).
package com.taplytics.sdk;

import java.util.HashMap;

public interface SessionInfoRetrievedListener {

    void sessionInfoRetrieved(HashMap<?, ?> sessionInfo);

    void onError(HashMap<?, ?> sessionInfo);
}
