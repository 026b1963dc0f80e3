package com.garvotia.mvi.model

import android.os.Parcelable

/**
 * An MVI state that will be returned from an [MviModel] and can be kept in the [StateCache].
 */
interface MviState : Parcelable
