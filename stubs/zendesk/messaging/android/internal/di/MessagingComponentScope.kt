// Stand-in for the Zendesk messaging SDK's messaging screen Dagger scope
// (zendesk.messaging.android.internal.di, not served by any registry).
package zendesk.messaging.android.internal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MessagingComponentScope
