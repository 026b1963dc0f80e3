/*
 * Declares an Intent property for the credentials string, stored as an extra under the CREDENTIALS
 * key through IntentDelegate.
 */
@file:JvmName("MessagingActivityIntentBuilderKt")

package zendesk.messaging.android.internal.messagingscreen

import android.content.Intent
import zendesk.messaging.android.internal.IntentDelegate

private const val CREDENTIALS = "CREDENTIALS"

internal var Intent.credentials: String by IntentDelegate.String(CREDENTIALS)
