package com.mapbox.common.core

import com.mapbox.base.common.logger.model.Message
import com.mapbox.base.common.logger.model.Tag
import com.mapbox.common.HttpServiceFactory
import com.mapbox.common.core.module.CommonSingletonModuleProvider

/**
 * This is for initializing our library from a static context.
 */
class StaticInitializer internal constructor() {

    companion object {

        @JvmField
        @Volatile
        var isLoaded = false

        /**
         * Load native library and register the HTTP service in the SDK.
         *
         * If a user defined service is never set, then the module's service instance will be
         * set. Otherwise we check if the user defined service in the SDK matches
         * the one in the module provider.
         *
         * If it doesn't match that means HttpServiceFactory.getInstance returned a different
         * instance vs what we found in our module provider, and an error is logged.
         */
        @JvmStatic
        fun load_nativeLib_httpClient() {
            // Repeat calls return here, so the library is loaded and the HTTP service is checked
            // only once per flag.
            if (isLoaded) {
                isLoaded = true
                return
            }

            System.loadLibrary("mapbox-common")

            // Only a missing service is filled in with the module's instance. An existing one is
            // never replaced; a mismatch is only logged.
            if (HttpServiceFactory.getInstance() == null) {
                HttpServiceFactory.setUserDefined(CommonSingletonModuleProvider.getHttpServiceInstance())
            } else {
                val sdkHttpService = HttpServiceFactory.getInstance()
                // This compares with equals, so an instance the module provider considers equal
                // passes without a log.
                if (sdkHttpService != CommonSingletonModuleProvider.getHttpServiceInstance()) {
                    CommonSingletonModuleProvider.getLoggerInstance().e(
                        Tag("MapboxCommonSDK"),
                        Message(
                            """
                                    |User defined HTTP service instance not provided from the module implementation.
                                    |Module: ${CommonSingletonModuleProvider.getHttpServiceInstance()}
                                    |but present is: $sdkHttpService
                                    |Are you calling HttpServiceFactory.setUserDefined() correctly?
                                """.trimMargin()
                        )
                    )
                }
            }
            // The flag is set only after the whole body. If loadLibrary throws
            // UnsatisfiedLinkError, the flag stays false and the next call tries again.
            isLoaded = true
        }
    }
}
