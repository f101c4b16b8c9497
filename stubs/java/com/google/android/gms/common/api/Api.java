// Stand-in for Google Play services' Api (a device service: Play services cannot run here): names an
// API handed to GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public final class Api {
}
