// Stand-in for Firebase Auth (com.google.firebase.auth, from firebase-auth, which no registry
// serves). Sign-in is a Google service, which is not there: no user is signed in and signing in
// fails with FirebaseApiNotAvailableException.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAuth {

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forException(new FirebaseApiNotAvailableException("Firebase Auth is not available"));
    }
}
