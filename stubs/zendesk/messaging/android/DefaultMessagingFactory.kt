// Stand-in for the Zendesk messaging SDK's DefaultMessagingFactory (zendesk.messaging.android, not
// served by any registry).
package zendesk.messaging.android

import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory
