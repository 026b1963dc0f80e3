// Stand-in for Zendesk Chat's menu actions (zendesk.chat, not served by any registry).
package zendesk.chat;

public enum ChatMenuAction {
    END_CHAT
}
