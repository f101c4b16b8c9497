package com.vellavio.client.data.network.model.NearestGig;

/**
 * Has no fields, so Gson writes it as an empty object.
 */
public class NearestGigRequest {
    /**
     * Model for requesting the nearest gigs.
     */
}
