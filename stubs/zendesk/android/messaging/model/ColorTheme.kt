// Stand-in for the Zendesk messaging SDK's color theme (zendesk.android.messaging.model, not served by
// any registry); callers only pass it on.
package zendesk.android.messaging.model

class ColorTheme
