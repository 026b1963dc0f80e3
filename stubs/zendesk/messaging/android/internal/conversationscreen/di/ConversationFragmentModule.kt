// Stand-in for the Zendesk messaging SDK's conversation screen Dagger module
// (zendesk.messaging.android.internal.conversationscreen.di, not served by any registry). The
// stand-in screen needs no bindings.
package zendesk.messaging.android.internal.conversationscreen.di

import dagger.Module

@Module
internal class ConversationFragmentModule
