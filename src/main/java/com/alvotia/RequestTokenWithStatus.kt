package com.alvotia

data class RequestTokenWithStatus(
    val token: String,
    val status: RequestTokenStatus,
)
