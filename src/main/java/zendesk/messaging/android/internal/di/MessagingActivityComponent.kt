/*
 * Declares the Dagger subcomponent that injects MessagingActivity, built from the screen and
 * reducer modules. The factory binds the activity, the saved-state registry owner and the nullable
 * default arguments for those modules to use. MessagingComponentScope makes each binding with that
 * same scope a single instance per component.
 */
package zendesk.messaging.android.internal.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistryOwner
import dagger.BindsInstance
import dagger.Subcomponent
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

@MessagingComponentScope
@Subcomponent(
    modules = [
        MessagingScreenModule::class,
        MessagingReducersModule::class,
    ],
)
internal interface MessagingActivityComponent {

    fun inject(messagingActivity: MessagingActivity)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner,
            @BindsInstance defaultArgs: Bundle?,
        ): MessagingActivityComponent
    }
}
