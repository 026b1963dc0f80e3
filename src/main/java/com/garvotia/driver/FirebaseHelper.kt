/*
 * Starts Firebase for the app and makes Play Integrity the App Check provider; the whole setup
 * runs inside omitIfRobolectric.
 */
package com.garvotia.driver

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.initialize
import com.garvotia.common.extensions.omitIfRobolectric

object FirebaseHelper {

    @JvmStatic
    fun initialize(context: Context) {
        omitIfRobolectric {
            Firebase.initialize(context)

            // This has to follow initialize, because App Check attaches to the default Firebase
            // app.
            Firebase.appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        }
    }
}
