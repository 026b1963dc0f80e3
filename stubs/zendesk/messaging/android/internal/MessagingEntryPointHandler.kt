// Stand-in for the Zendesk messaging SDK's entry point handler (zendesk.messaging.android.internal,
// not served by any registry); callers only pass it on.
package zendesk.messaging.android.internal

internal class MessagingEntryPointHandler
