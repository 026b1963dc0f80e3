// Stand-in for the Kotlin entry of Firebase App Check (firebase-appcheck, not served by any
// registry): Firebase.appCheck gives the FirebaseAppCheck stand-in.
package com.google.firebase.appcheck

import com.google.firebase.Firebase

val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
