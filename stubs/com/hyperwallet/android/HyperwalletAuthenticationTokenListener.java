// Stand-in for the Hyperwallet SDK's token listener type (com.hyperwallet.android, not served by any
// registry).
package com.hyperwallet.android;

import java.util.UUID;

public interface HyperwalletAuthenticationTokenListener {

    void onSuccess(String authenticationToken);

    void onFailure(UUID uuid, String message);
}
