// Stand-in for Zendesk Chat's messaging engine (zendesk.chat, not served by any registry).
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public class ChatEngine implements Engine {

    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
