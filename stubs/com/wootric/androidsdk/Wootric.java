// Stand-in for the Wootric NPS survey SDK (com.wootric.androidsdk), which no registry serves.
// The survey is a service: with no Wootric server there is no survey, so survey() shows nothing.
package com.wootric.androidsdk;

import android.app.Activity;
import java.util.HashMap;

public class Wootric {

    public static Wootric init(Activity activity, String clientId, String accountToken) {
        return new Wootric();
    }

    public void setEndUserCreatedAt(long createdAtSeconds) {
    }

    public void setEndUserEmail(String email) {
    }

    public void setProperties(HashMap<String, String> properties) {
    }

    public void survey() {
    }
}
