// Stand-in for Firebase App Check's token (firebase-appcheck, not served by any registry).
package com.google.firebase.appcheck;

public abstract class AppCheckToken {

    public abstract String getToken();
}
