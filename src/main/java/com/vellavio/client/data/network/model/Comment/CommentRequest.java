/*
 * Declares no fields, so serializing it yields an empty JSON object.
 */
package com.vellavio.client.data.network.model.Comment;

public class CommentRequest {
}
