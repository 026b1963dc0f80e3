/*
 * Supplies MessagingScreenViewModelFactory to the Dagger graph. It combines the entry point
 * handler with the saved-state registry owner and default arguments that a subcomponent factory,
 * such as MessagingActivityComponent's, binds as instances.
 */
package zendesk.messaging.android.internal.di

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Module
import dagger.Provides
import zendesk.messaging.android.internal.MessagingEntryPointHandler
import zendesk.messaging.android.internal.messagingscreen.MessagingScreenViewModelFactory

@Module
internal class MessagingScreenModule {

    /**
     * The provider has no scope, so every injection point that asks for the factory gets a new
     * instance.
     */
    @Provides
    fun providesMessagingScreenViewModelFactory(
        messagingEntryPointHandler: MessagingEntryPointHandler,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
    ) = MessagingScreenViewModelFactory(
        messagingEntryPointHandler,
        savedStateRegistryOwner,
        defaultArgs,
    )
}
