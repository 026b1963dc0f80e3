// Stand-in for the Hyperwallet SDK's REST error (com.hyperwallet.android.exception, not served by any
// registry): the errors a Hyperwallet server answered with. With no server, none is ever thrown.
package com.hyperwallet.android.exception;

import com.hyperwallet.android.model.Errors;

public class HyperwalletRestException extends HyperwalletException {

    private final Errors errors;

    public HyperwalletRestException(Errors errors) {
        super("Hyperwallet request failed");
        this.errors = errors;
    }

    public Errors getErrors() {
        return errors;
    }
}
