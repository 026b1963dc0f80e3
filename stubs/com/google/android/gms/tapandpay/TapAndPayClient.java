// Stand-in for Play services Tap and Pay's client (play-services-tapandpay, not served by any
// registry). The wallet is a Google Play services service, which is not there: every request fails
// with an ApiException of status API_NOT_CONNECTED, no wallet can be created, no card is added (the
// tokenize screens never open) and no wallet data ever changes.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class TapAndPayClient {

    TapAndPayClient() {
    }

    private static <T> Task<T> notAvailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    public Task<String> getActiveWalletId() {
        return notAvailable();
    }

    public Task<String> getStableHardwareId() {
        return notAvailable();
    }

    public Task<List<TokenInfo>> listTokens() {
        return notAvailable();
    }

    public Task<PendingIntent> viewToken(ViewTokenRequest request) {
        return notAvailable();
    }

    public void createWallet(Activity activity, int requestCode) {
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void tokenize(Activity activity, String tokenReferenceId, int tokenServiceProvider, String displayName,
            int network, int requestCode) {
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
    }
}
