package com.vellavio.client.data.network.model.Upvote;

/**
 * One upvote of UpvoteRequest.requests. Nothing builds one yet, so it declares no fields.
 */
public class Upvote {
}
