// Stand-in for the Zendesk messaging SDK's reducers Dagger module
// (zendesk.messaging.android.internal.di, not served by any registry). The stand-in messaging screen
// needs no bindings.
package zendesk.messaging.android.internal.di

import dagger.Module

@Module
internal class MessagingReducersModule
