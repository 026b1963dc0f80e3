// Stand-in for the Hyperwallet SDK's card query (com.hyperwallet.android.model.transfermethod, not
// served by any registry): which cards to list, and in which order.
package com.hyperwallet.android.model.transfermethod;

public class BankCardQueryParam {

    private final String status;
    private final boolean sortByCreatedOnAsc;

    private BankCardQueryParam(Builder builder) {
        status = builder.status;
        sortByCreatedOnAsc = builder.sortByCreatedOnAsc;
    }

    public static class Builder {

        private String status;
        private boolean sortByCreatedOnAsc;

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder sortByCreatedOnAsc() {
            sortByCreatedOnAsc = true;
            return this;
        }

        public BankCardQueryParam build() {
            return new BankCardQueryParam(this);
        }
    }
}
