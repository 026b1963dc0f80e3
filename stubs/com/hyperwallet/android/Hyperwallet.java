// Stand-in for the Hyperwallet core SDK (com.hyperwallet.android, not served by any registry).
// Hyperwallet is a payments service, which is not there: every card request fails with a
// HyperwalletException, delivered on the listener's handler. No card is made up.
package com.hyperwallet.android;

import android.os.Handler;

import com.hyperwallet.android.exception.HyperwalletException;
import com.hyperwallet.android.listener.HyperwalletListener;
import com.hyperwallet.android.model.StatusTransition;
import com.hyperwallet.android.model.paging.PageList;
import com.hyperwallet.android.model.transfermethod.BankCard;
import com.hyperwallet.android.model.transfermethod.BankCardQueryParam;

public class Hyperwallet {

    private static Hyperwallet instance;

    private Hyperwallet() {
    }

    public static synchronized Hyperwallet getInstance(HyperwalletAuthenticationTokenProvider provider) {
        instance = new Hyperwallet();
        return instance;
    }

    public static synchronized Hyperwallet getDefault() {
        if (instance == null) {
            throw new IllegalStateException("Hyperwallet is not initialized; call getInstance first");
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    private static void notAvailable(HyperwalletListener<?> listener) {
        HyperwalletException exception = new HyperwalletException("The Hyperwallet service is not available");
        Handler handler = listener.getHandler();
        if (handler == null) {
            listener.onFailure(exception);
        } else {
            handler.post(() -> listener.onFailure(exception));
        }
    }

    public void createBankCard(BankCard bankCard, HyperwalletListener<BankCard> listener) {
        notAvailable(listener);
    }

    public void listBankCards(BankCardQueryParam queryParam, HyperwalletListener<PageList<BankCard>> listener) {
        notAvailable(listener);
    }

    public void updateBankCard(BankCard bankCard, HyperwalletListener<BankCard> listener) {
        notAvailable(listener);
    }

    public void deactivateBankCard(String transferMethodToken, String notes,
                                   HyperwalletListener<StatusTransition> listener) {
        notAvailable(listener);
    }

    public void getBankCard(String transferMethodToken, HyperwalletListener<BankCard> listener) {
        notAvailable(listener);
    }
}
