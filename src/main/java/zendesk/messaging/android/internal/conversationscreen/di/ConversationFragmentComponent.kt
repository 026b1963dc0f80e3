/*
 * Declares the Dagger subcomponent that injects ConversationFragment. Its factory binds the
 * activity, the saved-state registry owner and the optional default arguments as instances, so
 * ConversationFragmentModule providers can request them. It has no scope annotation, so its
 * bindings are not cached per component.
 */
package zendesk.messaging.android.internal.conversationscreen.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistryOwner
import dagger.BindsInstance
import dagger.Subcomponent
import zendesk.messaging.android.internal.conversationscreen.ConversationFragment

@Subcomponent(modules = [ConversationFragmentModule::class])
internal interface ConversationFragmentComponent {

    fun inject(conversationFragment: ConversationFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner,
            @BindsInstance defaultArgs: Bundle?,
        ): ConversationFragmentComponent
    }
}
