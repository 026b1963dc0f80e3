package com.jalrador.sdk2.inquiry.steps.ui.adapter

/** An option of a select input: its id, and the label shown for it in the user's language. */
internal data class SpinnerOption(val id: String, val localizedLabel: String?)
