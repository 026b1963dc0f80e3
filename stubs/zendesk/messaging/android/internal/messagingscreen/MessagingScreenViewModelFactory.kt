// Stand-in for the Zendesk messaging SDK's messaging screen view model factory
// (zendesk.messaging.android.internal.messagingscreen, not served by any registry). The stand-in
// messaging screen closes at once and makes no view model, so the values are taken and not kept.
package zendesk.messaging.android.internal.messagingscreen

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import zendesk.messaging.android.internal.MessagingEntryPointHandler

@Suppress("UNUSED_PARAMETER")
internal class MessagingScreenViewModelFactory(
    messagingEntryPointHandler: MessagingEntryPointHandler,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
)
