package com.garvotia.driver.di.module.grub_api

import com.garvotia.android.platform.api.AuthenticatedSessionStepUpMetadata
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.GarvotiaAuthenticatorCallback
import com.garvotia.android.platform.api.StepUpWaitingHandler
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatedSessionInformation

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GarvotiaAuthenticatorCallbackImpl(private val grubApiPersistence: GrubApiPersistence) : GarvotiaAuthenticatorCallback,
    AuthenticatorHandleState, StepUpHandleState {

    /**
     * Each flow replays and buffers a single event; when the buffer is full the oldest event is dropped,
     * so only the most recent request is kept.
     */
    private val requestAuthentication = MutableSharedFlow<Any>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Because of replay, a late collector can still receive a request whose handler was already
     * taken, so stepUpHandler() may return null.
     */
    private val requestStepUp = MutableSharedFlow<AuthenticatedSessionInformation>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * A handle may be replaced by a newer one before handle() is called; only the most recent handle is returned,
     * and it is cleared once taken.
     */
    private val authenticatorHandle = AtomicReference<AuthenticationWaitingHandler?>(null)
    private val stepUpHandle = AtomicReference<StepUpWaitingHandler?>(null)

    override fun establishAuthenticatedSession(handler: AuthenticationWaitingHandler) {
        // The handler is stored before emitting, so a collector reacting to the event finds it in
        // handle(). With DROP_OLDEST, tryEmit never fails.
        authenticatorHandle.set(handler)
        requestAuthentication.tryEmit(Unit)
    }

    override fun handle(): AuthenticationWaitingHandler? {
        // getAndSet hands each handler out once. A second call returns null.
        return authenticatorHandle.getAndSet(null)
    }

    override fun requestAuthenticationFlow(): SharedFlow<Any> {
        return requestAuthentication.asSharedFlow()
    }

    override fun requestStepUpFlow(): SharedFlow<AuthenticatedSessionInformation> {
        return requestStepUp.asSharedFlow()
    }

    /**
     * Returns null for an empty list or when no credential matches. With no stored id, each
     * comparison uses a fresh random UUID, so nothing matches in practice.
     */
    override fun selectAuthenticatedSession(sessions: List<AuthenticatedSession>): AuthenticatedSession? {
        // Return the session whose credential matches the stored user id
        return sessions.firstOrNull{ it.credential.udid == grubApiPersistence.getUserId() }
    }

    override fun stepUpAuthenticatedSession(
        authenticatedSession: AuthenticatedSession,
        handler: StepUpWaitingHandler,
        metadata: AuthenticatedSessionStepUpMetadata
    ) {
        stepUpHandle.set(handler)
        requestStepUp.tryEmit(AuthenticatedSessionInformation(authenticatedSession, metadata))
    }

    override fun stepUpHandler(): StepUpWaitingHandler? {
        // Cleared on read, like handle(), so each step-up handler is used once.
        return stepUpHandle.getAndSet(null)
    }
}
