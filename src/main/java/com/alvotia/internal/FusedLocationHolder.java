package com.alvotia.internal;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class FusedLocationHolder {
    public final FusedLocationProviderClient fusedLocationClient;

    public FusedLocationHolder(Context context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }
}
