// Stand-in for Firebase Auth's sign-in result type (firebase-auth, not served by any registry).
package com.google.firebase.auth;

public interface AuthResult {
}
