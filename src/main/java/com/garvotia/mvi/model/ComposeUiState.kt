package com.garvotia.mvi.model

import android.os.Parcelable

/**
 * Represents the immutable UI State of a view.
 */
interface ComposeUiState : Parcelable
