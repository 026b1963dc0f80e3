// Stand-in for Zendesk Chat's visitor profile provider (zendesk.chat, not served by any registry).
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.List;

public interface ProfileProvider {

    void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback);

    void setVisitorNote(String note);

    void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback);
}
