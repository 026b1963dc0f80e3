package com.alvotia.internal

data class SessionInfo2(val timestamp: Long, val startTime: Long, val duration: Long, val host: String?, val userAgent: String?, val model: String?, val brand: String?, val osVersion: String?, val locale: String?)
