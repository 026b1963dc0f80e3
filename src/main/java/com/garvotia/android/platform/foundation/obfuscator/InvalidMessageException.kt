package com.garvotia.android.platform.foundation.obfuscator

object InvalidMessageException : ObfuscationException("Invalid message in the obfuscated data.")
