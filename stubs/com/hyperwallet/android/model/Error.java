// Stand-in for one Hyperwallet SDK error (com.hyperwallet.android.model, not served by any registry).
package com.hyperwallet.android.model;

public class Error {

    private final String code;

    public Error(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
