// Stand-in for the Zendesk messaging SDK's Messaging (zendesk.android.messaging, not served by any
// registry): the conversation settings and screen.
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun getUnreadMessageCount(): Int
    fun setConversationFields(fields: Map<String, Any>)
    fun setConversationTags(tags: List<String>)
    fun showMessaging(context: Context)
}
