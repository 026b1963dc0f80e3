// Stand-in for Firebase Auth's user (firebase-auth, not served by any registry).
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getUid();
}
