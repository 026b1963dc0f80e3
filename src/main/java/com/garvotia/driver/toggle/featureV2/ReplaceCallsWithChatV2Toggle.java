package com.garvotia.driver.toggle.featureV2;

/**
 * ReplaceCallsWithChatV2Toggle -> Replace calls with chat v2
 *
 */

public final class ReplaceCallsWithChatV2Toggle extends ReplaceCallsWithChatV2 {
    public final String getName() {
        return "replace_calls_with_chat_v2";

    }

    public final String getPurpose() {
        return "Replace calls with chat v2";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
