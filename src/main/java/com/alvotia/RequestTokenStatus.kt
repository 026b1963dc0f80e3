package com.alvotia

enum class RequestTokenStatus {
    SUCCESS,
    DATA_COLLECTION_DISABLED,
    INTERNAL_ERROR,
}
