package com.vellavio.client.data;

import com.vellavio.client.data.auth.AuthHelper;
import com.vellavio.client.data.network.ApiHelper;
import com.vellavio.client.data.prefs.PreferencesHelper;

/**
 * The one entry point presenters use: the backend calls, the stored preferences and the login
 * state. AppDataManager implements it by handing each call to the matching helper.
 */
public interface DataManager extends ApiHelper, PreferencesHelper, AuthHelper {
}
