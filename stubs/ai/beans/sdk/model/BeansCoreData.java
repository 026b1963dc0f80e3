// Stand-in for Beans.ai's BeansCoreData (ai.beans.sdk.model; the Beans.ai SDK is not served by any
// registry): the markers found for an address.
package ai.beans.sdk.model;

import java.util.List;

public class BeansCoreData {

    public List<BeansMarker> markers;
}
