// Stand-in for Zendesk classic messaging's chat screen (zendesk.classic.messaging, not served by any
// registry). The chat service behind it is not there, so the screen closes as soon as it opens.
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import zendesk.configurations.Configuration;

public class MessagingActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static class Builder {

        public Builder withEngines(Engine... engines) {
            return this;
        }

        public Intent intent(Context context, Configuration... configurations) {
            return new Intent(context, MessagingActivity.class);
        }
    }
}
