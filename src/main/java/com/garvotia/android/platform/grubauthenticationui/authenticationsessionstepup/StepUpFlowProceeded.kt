/*
 * Stateless bus event signaling that the step-up flow proceeded.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import com.garvotia.android.platform.foundation.events.BusEvent

object StepUpFlowProceeded : BusEvent
