// Stand-in for the Hyperwallet SDK's request listener (com.hyperwallet.android.listener, not served
// by any registry).
package com.hyperwallet.android.listener;

import android.os.Handler;

import com.hyperwallet.android.exception.HyperwalletException;

public interface HyperwalletListener<T> {

    void onSuccess(T result);

    void onFailure(HyperwalletException exception);

    Handler getHandler();
}
