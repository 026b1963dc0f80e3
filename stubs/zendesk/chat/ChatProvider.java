// Stand-in for Zendesk Chat's chat provider (zendesk.chat, not served by any registry).
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public interface ChatProvider {

    void setDepartment(String departmentName, ZendeskCallback<Void> callback);
}
