package com.garvotia.android.platform.foundation.obfuscator

object InvalidMessageTypeException : ObfuscationException("Message size type is not valid.")
