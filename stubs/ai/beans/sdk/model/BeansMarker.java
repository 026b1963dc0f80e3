// Stand-in for Beans.ai's BeansMarker (ai.beans.sdk.model; the Beans.ai SDK is not served by any
// registry): one marked point of an address, such as its parking.
package ai.beans.sdk.model;

public class BeansMarker {

    public enum AssetType { PARKING }

    public AssetType assetType;
}
