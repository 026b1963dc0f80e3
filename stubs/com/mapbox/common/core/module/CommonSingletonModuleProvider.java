// Stand-in for Mapbox common's CommonSingletonModuleProvider (not served by any registry). The HTTP
// service module is Mapbox's network client, which is not there (null); the logger writes to the
// Android log.
package com.mapbox.common.core.module;

import android.util.Log;
import com.mapbox.base.common.logger.Logger;
import com.mapbox.base.common.logger.model.Message;
import com.mapbox.base.common.logger.model.Tag;
import com.mapbox.common.HttpServiceInterface;

public final class CommonSingletonModuleProvider {

    private static final Logger LOGGER = new Logger() {
        @Override
        public void e(Tag tag, Message msg) {
            Log.e(tag.getTag(), msg.getMessage());
        }
    };

    private CommonSingletonModuleProvider() {
    }

    public static HttpServiceInterface getHttpServiceInstance() {
        return null;
    }

    public static Logger getLoggerInstance() {
        return LOGGER;
    }
}
