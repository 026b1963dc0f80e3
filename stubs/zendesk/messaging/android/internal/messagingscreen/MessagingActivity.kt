// Stand-in for the Zendesk messaging SDK's messaging screen
// (zendesk.messaging.android.internal.messagingscreen, not served by any registry). Zendesk
// messaging is a service, which is not there, so the screen closes as soon as it opens.
package zendesk.messaging.android.internal.messagingscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

internal class MessagingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
