// Stand-in for the Zendesk messaging SDK's MessagingFactory type (zendesk.android.messaging, not
// served by any registry).
package zendesk.android.messaging

interface MessagingFactory
