// Stand-in for Zendesk Chat's VisitorInfo (zendesk.chat, not served by any registry): who the
// visitor is. With no chat service nothing reads it, so the values are taken and not kept.
package zendesk.chat;

public class VisitorInfo {

    private VisitorInfo() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Builder withName(String name) {
            return this;
        }

        public Builder withEmail(String email) {
            return this;
        }

        public Builder withPhoneNumber(String phoneNumber) {
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo();
        }
    }
}
