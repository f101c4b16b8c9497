/*
 * Callback the song adapter uses to report which song the user tapped.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import com.vellavio.client.data.network.model.RequestSong.RequestSong;

public interface RequestSongListener {
    void getRequestSong(RequestSong requestSong);
}
