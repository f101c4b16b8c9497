package com.vellavio.client.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns request models into JSON bodies, using the models' Gson field names.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static JSONObject convertToJsonObject(Object object) {
        try {
            return new JSONObject(GSON.toJson(object));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
