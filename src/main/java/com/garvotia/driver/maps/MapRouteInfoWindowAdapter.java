/*
 * Supplies the marker info window: the whole window is the inflated layout, and its text is the
 * marker name from the shared view model. Building the window also switches the marker to its
 * highlighted icon, which MapRouteFragment.resetMarker later restores.
 */
package com.garvotia.driver.maps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.garvotia.driver.R;

/**
 *  Used to show the info window contents on a marker click.
 */
public class MapRouteInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context mContext;
    private MapRouteViewModel mViewModel;

    public MapRouteInfoWindowAdapter(Context context, MapRouteViewModel viewModel) {
        mContext = context;
        mViewModel = viewModel;
    }

    @Nullable
    @Override
    public View getInfoContents(@Nullable Marker marker) {
        // The map only asks for contents when getInfoWindow returns null, which this adapter never
        // does.
        return null;
    }

    @Nullable
    @Override
    public View getInfoWindow(@Nullable Marker marker) {
        // Inflated with a null parent because the map renders the returned view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.slh_map_route_info_window, null);
        TextView text = (TextView) view.findViewById(R.id.text);
        String markerName = mViewModel.getNameForMarker(marker);
        text.setText(markerName);
        // Highlights the marker while its window is shown; resetMarker sets the normal icon back.
        marker.setIcon(BitmapDescriptorFactory.fromResource(mViewModel.getMarkerDrawableId(marker, true)));
        return view;
    }
}
