// Stand-in for the Hyperwallet SDK's bank card (com.hyperwallet.android.model.transfermethod, not
// served by any registry): the card fields a request sends.
package com.hyperwallet.android.model.transfermethod;

public class BankCard {

    private final String token;
    private final String transferMethodCountry;
    private final String transferMethodCurrency;
    private final String cardNumber;
    private final String dateOfExpiry;
    private final String cvv;

    private BankCard(Builder builder) {
        token = builder.token;
        transferMethodCountry = builder.transferMethodCountry;
        transferMethodCurrency = builder.transferMethodCurrency;
        cardNumber = builder.cardNumber;
        dateOfExpiry = builder.dateOfExpiry;
        cvv = builder.cvv;
    }

    public static class Builder {

        private String token;
        private String transferMethodCountry;
        private String transferMethodCurrency;
        private String cardNumber;
        private String dateOfExpiry;
        private String cvv;

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder transferMethodCountry(String country) {
            transferMethodCountry = country;
            return this;
        }

        public Builder transferMethodCurrency(String currency) {
            transferMethodCurrency = currency;
            return this;
        }

        public Builder cardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder dateOfExpiry(String dateOfExpiry) {
            this.dateOfExpiry = dateOfExpiry;
            return this;
        }

        public Builder cvv(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public BankCard build() {
            return new BankCard(this);
        }
    }
}
