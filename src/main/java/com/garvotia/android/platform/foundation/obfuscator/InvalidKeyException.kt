package com.garvotia.android.platform.foundation.obfuscator

object InvalidKeyException : ObfuscationException("Invalid key in the obfuscated data.")
