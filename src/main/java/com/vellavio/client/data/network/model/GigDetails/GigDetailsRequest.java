/*
 * Empty request model for gig details; it declares no fields to send.
 */
package com.vellavio.client.data.network.model.GigDetails;

public class GigDetailsRequest {
}
