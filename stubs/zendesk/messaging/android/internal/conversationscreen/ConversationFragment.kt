// Stand-in for the Zendesk messaging SDK's conversation screen
// (zendesk.messaging.android.internal.conversationscreen, not served by any registry). Zendesk
// messaging is a service, which is not there: the screen shows nothing, and the values it is made
// with are not kept.
package zendesk.messaging.android.internal.conversationscreen

import androidx.fragment.app.Fragment

internal class ConversationFragment : Fragment() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(credentials: String, conversationId: String?, proactiveId: Int?): ConversationFragment =
            ConversationFragment()
    }
}
