// Stand-in for Mapbox base's Logger (com.mapbox.base.common.logger, not served by any registry).
package com.mapbox.base.common.logger;

import com.mapbox.base.common.logger.model.Message;
import com.mapbox.base.common.logger.model.Tag;

public interface Logger {

    void e(Tag tag, Message msg);
}
