// Stand-in for Zendesk classic messaging's engine type (zendesk.classic.messaging, not served by any
// registry).
package zendesk.classic.messaging;

public interface Engine {
}
