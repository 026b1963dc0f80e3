// Stand-in for the Zendesk SDK's wait-time data (zendesk.conversationkit.android.model, not served
// by any registry). No caller reads a field of it.
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
public class WaitTimeData
