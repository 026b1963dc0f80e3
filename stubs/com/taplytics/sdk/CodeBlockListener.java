// Stand-in for com.taplytics.sdk.CodeBlockListener (Taplytics SDK, not served by any registry).
package com.taplytics.sdk;

public interface CodeBlockListener {

    void run();
}
