// Stand-in for Zendesk Chat's screen configuration (zendesk.chat, not served by any registry). The
// stand-in chat screen shows nothing, so the settings are taken and not kept.
package zendesk.chat;

import zendesk.configurations.Configuration;

public class ChatConfiguration implements Configuration {

    private ChatConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Builder withTranscriptEnabled(boolean enabled) {
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            return this;
        }

        public Builder withChatMenuActions(ChatMenuAction... actions) {
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            return this;
        }

        public Builder withOfflineFormEnabled(boolean enabled) {
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
