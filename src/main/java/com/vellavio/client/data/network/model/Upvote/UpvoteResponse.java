/*
 * Declares no fields, so Gson binds no JSON keys to it.
 */
package com.vellavio.client.data.network.model.Upvote;

public class UpvoteResponse {

}
