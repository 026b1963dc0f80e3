// Stand-in for the kind of Zendesk's wait-time banner (zendesk.ui.android.conversation.waittimebanner, not served by
// any registry): the type only; its kinds are not in the tree.
package zendesk.ui.android.conversation.waittimebanner

interface WaitTimeBannerType
