// Stand-in for the Zendesk SDK's stored user colors (zendesk.android.internal.usercolors, not served
// by any registry). No caller reads a field of it.
package zendesk.android.internal.usercolors

import kotlinx.serialization.Serializable

@Serializable
internal class UserColorsPersistence
