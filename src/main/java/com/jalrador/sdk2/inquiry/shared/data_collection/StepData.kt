package com.jalrador.sdk2.inquiry.shared.data_collection

import android.os.Parcelable

/** What a finished step hands to the transition request, kept (parcelled) with the step. */
interface StepData : Parcelable
