/*
 * Classifies a SessionState into one of three enum constants, each carrying a string value,
 * through the companion's from function.
 */
package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.api.response.GarvotiaSession
import com.garvotia.android.platform.api.response.NeedsCreation
import com.garvotia.android.platform.api.response.NeedsRefresh
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.ValidSession

/**
 * An enumerated description of relevant information about a [SessionState].
 */
enum class SessionStateDescription(val value: String) {

    NEEDS_CREATION("needsCreation"),
    NEEDS_REFRESH("needsRefresh"),
    VALID("valid")

    ;

    companion object {
        /**
         * The when has no else branch, so a new SessionState subtype stops this from compiling
         * until a matching case is added.
         */
        fun from(state: SessionState<out GarvotiaSession>) =
            when (state) {
                is ValidSession -> VALID
                is NeedsCreation -> NEEDS_CREATION
                is NeedsRefresh -> NEEDS_REFRESH
            }
    }
}
