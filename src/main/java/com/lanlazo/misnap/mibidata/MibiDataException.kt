package com.lanlazo.misnap.mibidata

/** The MIBI data of a capture could not be put together. */
class MibiDataException(message: String, cause: Throwable? = null) : Exception(message, cause)
