// Stand-in for the Zendesk SDK's client description sent to its server
// (zendesk.conversationkit.android.internal.rest.model, not served by any registry). No caller
// reads a field of it.
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal class ClientDto
