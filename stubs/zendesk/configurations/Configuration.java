// Stand-in for the Zendesk SDKs' screen configuration type (zendesk.configurations, not served by any
// registry).
package zendesk.configurations;

public interface Configuration {
}
