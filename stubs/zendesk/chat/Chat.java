// Stand-in for Zendesk Chat's entry point (zendesk.chat; the Zendesk SDKs are not served by any
// registry). Zendesk Chat is a service, which is not there: it has no providers (null), and the
// chat screen it would open closes at once (see MessagingActivity).
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    public void init(Context context, String accountKey) {
    }

    public Providers providers() {
        return null;
    }
}
