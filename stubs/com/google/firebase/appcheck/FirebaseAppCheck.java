// Stand-in for Firebase App Check (com.google.firebase.appcheck, from firebase-appcheck, which no
// registry serves). App Check tokens come from Google's attestation service, which is not there:
// every token request fails with FirebaseApiNotAvailableException.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAppCheck {

    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        return Tasks.forException(new FirebaseApiNotAvailableException("App Check is not available"));
    }
}
