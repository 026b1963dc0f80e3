package com.garvotia.android.platform.foundation.obfuscator

object InvalidKeyTypeException : ObfuscationException("Key size type is not valid.")
