// Stand-in for the Zendesk messaging SDK's conversation list screen
// (zendesk.messaging.android.internal.conversationslistscreen, not served by any registry). Zendesk
// messaging is a service, which is not there: the screen shows nothing, and the credentials it is
// made with are not kept.
package zendesk.messaging.android.internal.conversationslistscreen

import androidx.fragment.app.Fragment

internal class ConversationListFragment : Fragment() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(credentials: String): ConversationListFragment = ConversationListFragment()
    }
}
