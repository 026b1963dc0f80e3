// Stand-in for Play services Tap and Pay's ViewTokenRequest (play-services-tapandpay, not served by
// any registry): which wallet token to show.
package com.google.android.gms.tapandpay.issuer;

public class ViewTokenRequest {

    private final int tokenServiceProvider;
    private final String issuerTokenId;

    private ViewTokenRequest(int tokenServiceProvider, String issuerTokenId) {
        this.tokenServiceProvider = tokenServiceProvider;
        this.issuerTokenId = issuerTokenId;
    }

    public static class Builder {

        private int tokenServiceProvider;
        private String issuerTokenId;

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setIssuerTokenId(String issuerTokenId) {
            this.issuerTokenId = issuerTokenId;
            return this;
        }

        public ViewTokenRequest build() {
            return new ViewTokenRequest(tokenServiceProvider, issuerTokenId);
        }
    }
}
