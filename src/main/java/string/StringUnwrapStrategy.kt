/*
 * Turns a wrapped value into a String only when its list form holds a single String, and converts
 * an app-user response DTO into a User. toUser copies the user's own fields, converts each
 * conversation, and builds realtime and typing settings, with the realtime settings tagged with
 * appId and the user's id. The authentication type decides which credential slot of the User is
 * filled.
 */
package string

import org.sqlite.util.ProcessRunner
import org.sqlite.util.StringUtils

import type.JsonLogicList

import utils.asList

import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.model.`AuthenticationType$Jwt`
import zendesk.conversationkit.android.model.`AuthenticationType$SessionToken`
import zendesk.conversationkit.android.model.`AuthenticationType$Unauthenticated`
import zendesk.conversationkit.android.model.RealtimeSettings
import zendesk.conversationkit.android.model.TypingSettings
import zendesk.conversationkit.android.model.User

interface StringUnwrapStrategy {
    /**
     * An empty list, a list of two or more items, or a sole item that is not a String all give
     * null.
     */
    fun unwrapValueAsString(wrappedValue: Any?): String? {
        val list: JsonLogicList = wrappedValue.asList
        if (list.items.size <= 1) {
            val first = list.firstOrNull()
            if (first is String) {
                return first
            }
        }
        return null
    }
}

/**
 * By default the user counts as session-token authenticated when the DTO carries a token,
 * otherwise as Unauthenticated.
 */
fun AppUserResponseDto.toUser(
    appId: String,
    authenticationType: ProcessRunner = sessionToken?.let { `AuthenticationType$SessionToken`(it) }
        ?: `AuthenticationType$Unauthenticated`
): User {
    val appUser = this.appUser
    val settings = this.settings

    return User(
        appUser.id,
        appUser.userId,
        appUser.givenName,
        appUser.surname,
        appUser.email,
        appUser.locale,
        appUser.signedUpAt,
        this.conversations.map { StringUtils.`toConversation$default`(it, appUser.id, appUsers, 28) },
        settings.realtime.run {
            RealtimeSettings(
                enabled,
                baseUrl,
                retryInterval,
                maxConnectionAttempts,
                connectionDelay,
                appId,
                appUser.id
            )
        },
        settings.typing.run {
            TypingSettings(
                enabled
            )
        },
        (authenticationType as? `AuthenticationType$SessionToken`)?.value,
        (authenticationType as? `AuthenticationType$Jwt`)?.value,
        this.conversationsPagination.hasMore
    )
}
