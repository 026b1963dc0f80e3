/*
 * Toggle supplying constant name, purpose and expiry strings; the class and all three getters are
 * final, so nothing can override them.
 */
package com.garvotia.driver.toggle.featureV2;

public final class ImageHelperV3Toggle extends ImageHelperV3 {
    public final String getName() {
        return "image_helper_v3";

    }

    public final String getPurpose() {
        return "Controls utilization of the ImageHelperV3 class as opposed to the deprecated ImageHelper class";

    }

    public final String getExpires() {
        return "06/01/2025";

    }
}
