/*
 * Maps a MessagingFragmentScreen to the fragment that shows it and to a tag naming that fragment;
 * any screen other than ConversationFragmentScreen falls back to the conversation list.
 */
package zendesk.messaging.android.internal.extension

import androidx.fragment.app.Fragment
import zendesk.messaging.android.internal.conversationscreen.ConversationFragment
import zendesk.messaging.android.internal.conversationslistscreen.ConversationListFragment
import zendesk.messaging.android.internal.messagingscreen.MessagingFragmentScreen

internal fun MessagingFragmentScreen.getInstance(credentials: String): Fragment {
    return when (this) {
        is MessagingFragmentScreen.ConversationFragmentScreen -> {
            // Only the conversation fragment receives the screen's conversationId and proactiveId;
            // the list fragment gets just the credentials.
            ConversationFragment.newInstance(
                credentials,
                conversationId,
                proactiveId
            )
        }

        else -> {
            ConversationListFragment.newInstance(credentials)
        }
    }
}

internal fun MessagingFragmentScreen.getTagName(): String {
    // Follows the same split as getInstance, so each tag names the fragment type built for that
    // screen.
    if (this is MessagingFragmentScreen.ConversationFragmentScreen) {
        return "ConversationFragment"
    }
    return "ConversationListFragment"
}
