/*
 * Immutable value carrying a slider message id and whether it marks an error.
 */
package com.garvotia.common.models

data class SliderPayload(val sliderMessageId: Int, val isError: Boolean)
