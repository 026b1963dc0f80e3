// Stand-in for the Hyperwallet SDK's error list (com.hyperwallet.android.model, not served by any
// registry).
package com.hyperwallet.android.model;

import java.util.List;

public class Errors {

    private final List<Error> errors;

    public Errors(List<Error> errors) {
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
