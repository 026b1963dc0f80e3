// Stand-in for the Hyperwallet SDK's exception (com.hyperwallet.android.exception, not served by any
// registry).
package com.hyperwallet.android.exception;

public class HyperwalletException extends Exception {

    public HyperwalletException(String message) {
        super(message);
    }
}
