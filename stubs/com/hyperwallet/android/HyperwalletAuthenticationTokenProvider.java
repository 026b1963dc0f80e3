// Stand-in for the Hyperwallet SDK's token provider type (com.hyperwallet.android, not served by any
// registry): the app supplies the authentication tokens.
package com.hyperwallet.android;

public interface HyperwalletAuthenticationTokenProvider {

    void retrieveAuthenticationToken(HyperwalletAuthenticationTokenListener listener);
}
