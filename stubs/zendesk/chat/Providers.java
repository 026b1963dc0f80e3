// Stand-in for Zendesk Chat's providers (zendesk.chat, not served by any registry).
package zendesk.chat;

public interface Providers {

    ProfileProvider profileProvider();

    ChatProvider chatProvider();
}
