// Stand-in for the Zendesk messaging SDK's field validation error
// (zendesk.messaging.android.internal.validation, not served by any registry); callers only pass it
// on.
package zendesk.messaging.android.internal.validation

class ValidationError
