// Stand-in for the Zendesk SDKs' callback type (com.zendesk.service, not served by any registry).
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
