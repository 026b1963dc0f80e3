/*
 * Each session event is handed to AsyncRunner.tryPost with the owner, and the posted work stores
 * the current time under SessionProvider.TIMESTAMP_KEY.
 */
package com.alvotia.internal

class SessionEventListener(@JvmField val owner: SessionProvider) : Function1<SessionEvent, Unit> {
    override fun invoke(event: SessionEvent) {
        AsyncRunner.tryPost(owner) { recordTimestamp(event, owner) }
    }

    companion object {
        @JvmStatic
        fun recordTimestamp(event: SessionEvent, owner: SessionProvider) {
            // Only TRACKED events write the time; every other state leaves the stored value
            // unchanged.
            if (event.state == SessionState.TRACKED) {
                PersistentStorage.putLong(SessionProvider.TIMESTAMP_KEY, System.currentTimeMillis())
            }
        }
    }
}
