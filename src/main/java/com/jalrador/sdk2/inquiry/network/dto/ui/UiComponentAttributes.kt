package com.jalrador.sdk2.inquiry.network.dto.ui

import android.os.Parcelable

/**
 * The "attributes" of a UI component as sent by the server; each component kind has its own.
 */
interface UiComponentAttributes : Parcelable
