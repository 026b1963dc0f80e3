/*
 * Persists one anonymous session and a list of authenticated sessions in a Keychain under two keys
 * taken from the configuration, using kotlinx serialization. Authenticated sessions are changed by
 * read-modify-write: the stored list is read, edited as a mutable copy by the caller's lambda,
 * then written back whole. Entries are matched by credential.udid, so saving replaces any entry
 * with the same udid. Save and fetch failures are posted to the optional event bus as nonfatal
 * events, and fetches fall back to null or an empty list rather than failing.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.configuration.SessionKeychainConfiguration
import com.garvotia.android.platform.api.events.SessionStorageNonfatalBusEvent
import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.Keychain
import kotlinx.serialization.builtins.ListSerializer

/**
 * A storage provider for session tokens.
 *
 * Session tokens are persisted in [Keychain].
 */
class SessionStorage(
    private val configuration: SessionKeychainConfiguration,
    private val keychain: Keychain,
    private val eventBus: EventBus? = null,
) {
    /**
     * Shared by save and remove so both keep the same list format and key, and only the write's
     * Result reaches the caller.
     */
    private fun updateAuthenticatedSessions(update: (MutableList<AuthenticatedSession>) -> Unit): Result<Unit> {
        // A failed or absent read is turned into null here without any event, so the update starts
        // from an empty list and the write replaces whatever was stored.
        val oldSessions = keychain
            .getSerializable(
                configuration.authenticatedSessionsKey,
                AUTHENTICATED_SESSIONS_SERIALIZER,
            )
            .getOrNull()
            ?.toMutableList()

        val newSessions = oldSessions ?: mutableListOf()
        update(newSessions)

        // The whole list is rewritten each time; the caller gets this write's Result.
        return keychain.putSerializable(
            configuration.authenticatedSessionsKey,
            newSessions.toList(),
            AUTHENTICATED_SESSIONS_SERIALIZER,
        )
    }

    /**
     * Removes the current anonymous session token from Keychain.
     */
    fun removeAnonymousSession() {
        // Unlike the save methods, nothing is returned and no event is posted if removal fails.
        keychain.remove(configuration.anonymousSessionKey)
    }

    /**
     * Removes the specified authenticated session from Keychain.
     */
    fun removeAuthenticatedSession(session: AuthenticatedSession): Result<Unit> =
        updateAuthenticatedSessions { sessions ->
            sessions.removeAll { it.credential.udid == session.credential.udid }
        }

    /**
     * Saves the anonymous session token to Keychain.
     */
    fun saveAnonymousSession(session: AnonymousSession): Result<Unit> =
        keychain
            .putSerializable(
                configuration.anonymousSessionKey,
                session,
                AnonymousSession.serializer(),
            )
            .onFailure { eventBus?.post(SessionStorageNonfatalBusEvent(
                it,
                SessionStorageNonfatalBusEvent.Operation.SAVE,
                SessionStorageNonfatalBusEvent.SessionKind.ANONYMOUS,
            )) }

    /**
     * Saves the authenticated session token to Keychain.
     */
    fun saveAuthenticatedSession(session: AuthenticatedSession): Result<Unit> =
        updateAuthenticatedSessions { sessions ->
            sessions.removeAll { it.credential.udid == session.credential.udid }
            // Removing first keeps udids unique: with stored [A(udid 1), B(udid 2)], saving B2
            // with udid 2 leaves [A] and then gives [A, B2], so the replaced entry moves to the
            // end.
            sessions.add(session)
        }
            .onFailure { eventBus?.post(SessionStorageNonfatalBusEvent(
                it,
                SessionStorageNonfatalBusEvent.Operation.SAVE,
                SessionStorageNonfatalBusEvent.SessionKind.AUTHENTICATED,
            )) }

    /**
     * Fetches the anonymous session token from Keychain if available or `null` if not yet set.
     */
    fun fetchAnonymousSession(): AnonymousSession? =
        keychain
            .getSerializable(
                configuration.anonymousSessionKey,
                AnonymousSession.serializer(),
            )
            .onFailure { eventBus?.post(SessionStorageNonfatalBusEvent(
                it,
                SessionStorageNonfatalBusEvent.Operation.FETCH,
                SessionStorageNonfatalBusEvent.SessionKind.ANONYMOUS,
            )) }
            .getOrNull()

    /**
     * Fetches all authenticated session tokens from Keychain. If no authenticated sessions are
     * available, this will return an empty list.
     */
    fun fetchAuthenticatedSessions(): List<AuthenticatedSession> =
        keychain
            .getSerializable(
                configuration.authenticatedSessionsKey,
                AUTHENTICATED_SESSIONS_SERIALIZER,
            )
            .onFailure { eventBus?.post(SessionStorageNonfatalBusEvent(
                it,
                SessionStorageNonfatalBusEvent.Operation.FETCH,
                SessionStorageNonfatalBusEvent.SessionKind.AUTHENTICATED,
            )) }
            .getOrElse { emptyList() }.orEmpty()

    companion object {
        // One list serializer is used for both reads and writes, so stored data always decodes
        // with the format it was written in.
        private val AUTHENTICATED_SESSIONS_SERIALIZER = ListSerializer(AuthenticatedSession.serializer())
    }
}
