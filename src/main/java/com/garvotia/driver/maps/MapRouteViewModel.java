/*
 * Turns a list of route waypoints into map pins and, once markers are placed, links each map
 * marker back to its pin so icon, position and name can be looked up per marker. The constructor
 * takes the first waypoint as the navigation target and builds one pin per waypoint, in order.
 * Only the first pin is marked first. addMarkers must run before any marker lookup, since those
 * lookups read the marker-to-pin map it fills. Each pin picks its three icon resources once, from
 * its waypoint type and order flags, and getIconId chooses among them.
 */
package com.garvotia.driver.maps;

import androidx.databinding.BaseObservable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.driver.R;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.services.domain.PnpOrderTypeService;

import java.util.ArrayList;
import java.util.HashMap;

public class MapRouteViewModel extends BaseObservable {

    /**
     * Pins in waypoint order; index 0 is built from the first waypoint and is the pin the
     * navigation getters read.
     */
    private ArrayList<MapPin> mPins = new ArrayList<>();
    /**
     * Filled only by addMarkers and emptied by updatePins; each marker placed for a pin is stored
     * here and mapped to that pin in mMarkerPinHash.
     */
    private ArrayList<Marker> mMarkers = new ArrayList<>();
    /**
     * A lookup with a marker that addMarkers did not add gets null from this map, and the caller
     * then fails when it reads a pin field.
     */
    private HashMap<Marker, MapPin> mMarkerPinHash = new HashMap<>();
    /**
     * Set only from the first waypoint, at construction.
     */
    private NavigationAddress navigationAddress;
    private String navigationDeliveryId;
    private final PnpOrderTypeService pnpOrderTypeService;

    // constructors-------------------------------------------------------------------------------- //

    public MapRouteViewModel(ArrayList<Waypoint> waypoints, PnpOrderTypeService pnpOrderTypeService) {
        this.pnpOrderTypeService = pnpOrderTypeService;
        // The list must be non-null and non-empty, because get(0) throws otherwise; so the
        // empty-list branch of updatePins is never reached from this constructor.
        setNavigationAddress(waypoints.get(0));
        updatePins(waypoints);
    }

    // helper methods------------------------------------------------------------------------------ //

    private void setNavigationAddress(Waypoint todo) {
        // Address, coordinates and delivery id all come from the same waypoint, so the navigation
        // target and its delivery id always refer to one stop.
        navigationAddress = NavigationAddress.fromAddress(
                todo.getAddress(),
                todo.getLocation().getLat(),
                todo.getLocation().getLng());
        navigationDeliveryId = todo.getDeliveryId();
    }

    /**
     * Builds one pin per waypoint, in order, and also empties the marker list and map, so
     * addMarkers has to run again before any marker lookup.
     */
    private void updatePins(ArrayList<Waypoint> waypoints) {
        mMarkers.clear();
        mMarkerPinHash.clear();
        if (waypoints != null && !waypoints.isEmpty()) {
            for (int i = 0; i < waypoints.size(); i++) {
                // One service lookup per waypoint, keyed by that waypoint's delivery id.
                PnpOrderType.Type pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(waypoints.get(i).getDeliveryId());
                // A null answer from the service counts as false, and only PICKUP_DELIVER sets the
                // flag; for example, any other order type gives false.
                boolean isPnpDeliverOnlyOrder = pnpOrderType != null && pnpOrderType.equals(PnpOrderType.Type.PICKUP_DELIVER);
                // Only index 0 uses the constructor that sets isFirst, so exactly one pin, the
                // first, is marked first and later gets the primary icon.
                if (i > 0) {
                    mPins.add(new MapPin(waypoints.get(i), isPnpDeliverOnlyOrder));
                } else {
                    mPins.add(new MapPin(waypoints.get(i), true, isPnpDeliverOnlyOrder));
                }
            }
        } else {
            mPins.clear();
        }
    }

    /**
     * Includes every pin's position in the caller's builder so the built bounds cover all pins;
     * LatLngBounds.Builder.build() still needs at least one included point.
     */
    public void addMapPinLocationsToBoundsBuilder(LatLngBounds.Builder latLngBoundsBuilder) {
        for (MapPin pin : mPins) {
            latLngBoundsBuilder.include(new LatLng(pin.lat, pin.lng));
        }
    }

    /**
     * Places one marker per pin through the provider and records it both in mMarkers and in the
     * marker-to-pin map. allLocations gets every pin's position and firstLocations only the first
     * pin's; for example, three pins give three entries in allLocations and one in firstLocations.
     */
    public void addMarkers(ArrayList<LatLng> firstLocations,
                           ArrayList<LatLng> allLocations,
                           MapMarkerProvider mapMarkerProvider) {
        for (MapPin pin : getMapPins()) {
            LatLng location = new LatLng(pin.lat, pin.lng);
            if(pin.isFirst()){
                firstLocations.add(location);
            }
            // The marker the provider returns becomes the key for every later lookup, so that same
            // instance must be passed back to them.
            Marker marker = mapMarkerProvider.addMarker(pin);
            mMarkers.add(marker);
            mMarkerPinHash.put(marker, pin);
            allLocations.add(location);
        }
    }

    // accessors----------------------------------------------------------------------------------- //

    public ArrayList<Marker> getAllMarkers() {
        // Returns the field itself, not a copy, so changes made by the caller affect this model.
        return mMarkers;
    }

    public ArrayList<MapPin> getMapPins() {
        return mPins;
    }

    public int getMarkerDrawableId(Marker marker) {
        // With false, a first pin gets the primary icon and any other pin the small one, never the
        // secondary large one.
        return getMarkerDrawableId(mMarkerPinHash.get(marker), false);
    }

    public LatLng getMarkerLatLng(Marker marker) {
        MapPin pin = mMarkerPinHash.get(marker);
        return new LatLng(pin.lat, pin.lng);
    }

    public String getNameForMarker(Marker marker) {
        MapPin pin = mMarkerPinHash.get(marker);
        return pin.name;
    }

    public NavigationAddress getNavigationAddress() {
        return navigationAddress;
    }

    /**
     * The delivery of the waypoint that navigationAddress comes from.
     */
    public String getNavigationDeliveryId() {
        return navigationDeliveryId;
    }

    /**
     * Reads the first pin, whose coordinates come from the same first-waypoint location used for
     * the navigation address.
     */
    public double getNavigationLat() {
        return mPins.get(0).lat;
    }

    public double getNavigationLng() {
        return mPins.get(0).lng;
    }

    /**
     * Waypoint type of the first pin, that is, of the first waypoint.
     */
    public WaypointType getWaypointType() {
        return mPins.get(0).waypointType;
    }

    /**
     * largeIconIfFirstMarker only matters for pins that are not first, where true picks the
     * secondary large icon over the small one; a first pin always gets the primary icon.
     */
    public int getMarkerDrawableId(Marker marker, boolean largeIconIfFirstMarker) {
        MapPin pin = mMarkerPinHash.get(marker);
        return getMarkerDrawableId(pin, largeIconIfFirstMarker);
    }

    public int getMarkerDrawableId(MapPin pin) {
        return getMarkerDrawableId(pin, false);
    }

    /**
     * Static, so it works with a bare pin; the instance overloads all end here.
     */
    public static int getMarkerDrawableId(MapPin pin, boolean largeIconIfFirstMarker) {
        return pin.getIconId(largeIconIfFirstMarker);
    }

    // inner class--------------------------------------------------------------------------------- //

    public static class MapPin {
        public double lat;
        public double lng;
        public WaypointType type;
        public boolean isLargeOrder;
        public boolean isCatering;
        private boolean isFirst;
        public String name;
        public boolean isOtt;
        public boolean isPnpDeliverOnlyOrder;
        private WaypointType waypointType;
        public boolean isVirtualRestaurant;
        
        /**
         * Set once by populateIconIds; getIconId uses primary for the first pin and the secondary
         * large or small id for the others.
         */
        private int primaryLargeIconId;
        private int secondaryLargeIconId;
        private int smallIconId;

        /**
         * Builds a pin that is not first; only the first waypoint uses the three-argument form
         * with true.
         */
        public MapPin(Waypoint todo, boolean isPnpDeliverOnlyOrder) {
            this(todo, false, isPnpDeliverOnlyOrder);
        }

        public MapPin(Waypoint todo, boolean isFirst, boolean isPnpDeliverOnlyOrder) {
            this.lat = todo.getLocation().getLat();
            this.lng = todo.getLocation().getLng();
            this.type = todo.getType();
            this.isLargeOrder = todo.isLargeOrder();
            this.isCatering = todo.isCatering();
            this.isFirst = isFirst;
            this.name = todo.getName();
            this.isOtt = todo.isOtt();
            this.isPnpDeliverOnlyOrder = isPnpDeliverOnlyOrder;
            this.isVirtualRestaurant = todo.isVirtualRestaurant();
            this.waypointType = todo.getType();
            // Runs last because the icon choice reads type and all the flags set above.
            populateIconIds();
        }
        
        /**
         * Delivery ignores every flag. Pickup and return share one set of rules: catering wins
         * over OTT, OTT wins over virtual restaurant, and large order only chooses between the
         * large and normal sets. For example, a catering OTT pickup gets the catering icons. Any
         * other type leaves all three ids at 0.
         */
        private void populateIconIds() {
            switch (type) {
                case DELIVERY:
                    primaryLargeIconId = R.drawable.icn_dropoff_primary;
                    secondaryLargeIconId = R.drawable.icn_dropoff_secondary_large;
                    smallIconId = R.drawable.icn_dropoff_secondary;
                    break;
                case PICKUP:
                    if (isCatering) {
                        primaryLargeIconId = R.drawable.icn_pickup_catering_primary;
                        secondaryLargeIconId = R.drawable.icn_pickup_catering_secondary_large;
                        smallIconId = R.drawable.icn_pickup_catering_secondary;
                    } else if(isOtt) {
                        if(isLargeOrder) {
                            // Within OTT, a true isPnpDeliverOnlyOrder swaps the OTT drawables for
                            // the plain pickup ones; for example, a large OTT pickup with it set
                            // gets the plain large pickup icons.
                            primaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_large_primary :
                                    R.drawable.icn_pickup_large_ott_primary;
                            secondaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_large_secondary_large :
                                    R.drawable.icn_pickup_large_ott_secondary_large;
                            smallIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_large_secondary :
                                    R.drawable.icn_pickup_large_ott_secondary;
                        } else {
                            primaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_primary :
                                    R.drawable.icn_pickup_ott_primary;
                            secondaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_secondary_large :
                                    R.drawable.icn_pickup_ott_secondary_large;
                            smallIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_secondary :
                                    R.drawable.icn_pickup_ott_secondary;
                        }
                    } else if (isVirtualRestaurant) {
                        primaryLargeIconId = R.drawable.icn_pickup_vr_primary;
                        secondaryLargeIconId = R.drawable.icn_pickup_vr_secondary_large;
                        smallIconId = R.drawable.icn_pickup_vr_secondary;
                    } else {
                        if(isLargeOrder) {
                            primaryLargeIconId = R.drawable.icn_pickup_large_primary;
                            secondaryLargeIconId = R.drawable.icn_pickup_large_secondary_large;
                            smallIconId = R.drawable.icn_pickup_large_secondary;
                        } else {
                            primaryLargeIconId = R.drawable.icn_pickup_primary;
                            secondaryLargeIconId = R.drawable.icn_pickup_secondary_large;
                            smallIconId = R.drawable.icn_pickup_secondary;
                        }
                    }
                    break;
                // Same decision tree as PICKUP, reusing the pickup drawables.
                case RETURN:
                    if (isCatering) {
                        primaryLargeIconId = R.drawable.icn_pickup_catering_primary;
                        secondaryLargeIconId = R.drawable.icn_pickup_catering_secondary_large;
                        smallIconId = R.drawable.icn_pickup_catering_secondary;
                    } else if(isOtt) {
                        if(isLargeOrder) {
                            primaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_large_primary :
                                    R.drawable.icn_pickup_large_ott_primary;
                            secondaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_large_secondary_large :
                                    R.drawable.icn_pickup_large_ott_secondary_large;
                            smallIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_large_secondary :
                                    R.drawable.icn_pickup_large_ott_secondary;
                        } else {
                            primaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_primary :
                                    R.drawable.icn_pickup_ott_primary;
                            secondaryLargeIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_secondary_large :
                                    R.drawable.icn_pickup_ott_secondary_large;
                            smallIconId = isPnpDeliverOnlyOrder ?
                                    R.drawable.icn_pickup_secondary :
                                    R.drawable.icn_pickup_ott_secondary;
                        }
                    } else if (isVirtualRestaurant) {
                        primaryLargeIconId = R.drawable.icn_pickup_vr_primary;
                        secondaryLargeIconId = R.drawable.icn_pickup_vr_secondary_large;
                        smallIconId = R.drawable.icn_pickup_vr_secondary;
                    } else {
                        if(isLargeOrder) {
                            primaryLargeIconId = R.drawable.icn_pickup_large_primary;
                            secondaryLargeIconId = R.drawable.icn_pickup_large_secondary_large;
                            smallIconId = R.drawable.icn_pickup_large_secondary;
                        } else {
                            primaryLargeIconId = R.drawable.icn_pickup_primary;
                            secondaryLargeIconId = R.drawable.icn_pickup_secondary_large;
                            smallIconId = R.drawable.icn_pickup_secondary;
                        }
                    }
                    break;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof MapPin)) {
                return false;
            }

            try {
                MapPin objPin = (MapPin) obj;
                // Compares coordinates exactly with ==, plus type, large-order flag and name;
                // isFirst, the other flags and the icon ids are ignored. A null name on this pin
                // makes name.equals throw, and the catch turns that into false.
                return (this.lat == objPin.lat && 
                        this.lng == objPin.lng && 
                        this.type == objPin.type && 
                        this.isLargeOrder == objPin.isLargeOrder && 
                        this.name.equals(objPin.name));
            }
            catch (Exception e) {
                return false;
            }
        }

        /**
         * isFirst takes precedence over isLargeIcon. For example, a first pin returns
         * primaryLargeIconId even for false, while a later pin returns the secondary large id for
         * true and the small id for false.
         */
        public int getIconId(boolean isLargeIcon) {
            if(isFirst) {
                return primaryLargeIconId;
            } else if (isLargeIcon) {
                return secondaryLargeIconId;
            } else {
                return smallIconId;
            }
        }

        public boolean isFirst() {
            return isFirst;
        }
    }
}
