/*
 * Lists the states a messaging screen can be in: idle, loading, failed with a Throwable, or
 * succeeded with the screen to show.
 */
package zendesk.messaging.android.internal.messagingscreen

internal sealed interface MessagingScreenState {

    data object Idle : MessagingScreenState

    data object Loading : MessagingScreenState

    data class Error(val error: Throwable) : MessagingScreenState

    data class Success(
        val isPushNotification: Boolean = false,
        val screen: MessagingFragmentScreen
    ) : MessagingScreenState
}
