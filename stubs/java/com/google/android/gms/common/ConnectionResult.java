// Stand-in for Google Play services' ConnectionResult (a device service: Play services cannot run
// here). The stand-in GoogleApiClient always connects, so no result is ever made.
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
