/*
 * Function object that replaces whatever anonymous session state the MutableValue holds with
 * ValidSession of the session given at construction. NeedsCreation and NeedsRefresh are
 * overwritten without being checked.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.ValidSession
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal class AnonymousSessionSaver(
    private val anonymousSession: AnonymousSession
): (MutableValue<SessionState<AnonymousSession>>) -> Unit {
    override fun invoke(mutableSessionState: MutableValue<SessionState<AnonymousSession>>) {
        mutableSessionState.value = ValidSession(anonymousSession)
    }
}
