/*
 * Carries app-supplied dependencies: HybridFlow gives the event bus to each bridge it builds and
 * calls the listener at the end of setup.
 */
package com.garvotia.android.platform.hybrid.hybridflow

import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.foundation.events.EventBus

class HybridFlowConfiguration(
    val eventBus: EventBus,
    @Suppress("MemberVisibilityCanBePrivate")
    val authenticator: GarvotiaAuthenticator?,
    val initializationListener: IsInitializedListener
)
