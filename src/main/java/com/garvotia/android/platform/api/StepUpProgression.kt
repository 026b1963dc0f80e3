/*
 * Two outcomes that can end a step-up wait: continue or abort.
 */
package com.garvotia.android.platform.api

enum class StepUpProgression { PROCEED, CANCEL }
