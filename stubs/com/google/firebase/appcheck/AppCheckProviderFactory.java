// Stand-in for Firebase App Check's provider factory type (firebase-appcheck, not served by any
// registry).
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
