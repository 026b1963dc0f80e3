package com.garvotia.driver.helpers.lifecycle

/**
 * Facilitates notifying the service layer on Android app and auth lifecycle events.
 */

interface IServiceLifecycleHelper {

    /**
     * Notifies the service layer that GHActivity has been foregrounded and gives the service layer
     * ability to update time sensitive data like assignments upon `onStart` of `GHActivity`.
     * Warning: (Should only call on GHActivity#onStart)
     */
    fun onGHActivityForegrounded(toggleFetchListener: () -> Unit)

    /**
     * Notifies the service layer that GHActivity has been backgrounded .
     * Warning: (Should only call on GHActivity#onStop)
     */
    fun onGHActivityBackgrounded()

    /**
     * Notifies the service layer that the Android App has been foregrounded.
     * Warning: (Should only call on GHDriverApplication onStart)
     */
    fun onAppStart()

    /**
     * Notifies the service layer that the Android App has been backgrounded.
     * Warning: (Should only call on GHDriverApplication onStop)
     */
    fun onAppStop()

    /**
     * Lets the service layer know that the users authentication is complete and it is appropriate to
     * start initiating network calls relevant to an authenticated session.
     */
    fun onAuthenticationCompleted()

    /**
     * Lets the service layer know that an authenticated session has been ended. User has logged out or
     * session has expired.
     */
    fun onAuthenticatedSessionEnded()
}
