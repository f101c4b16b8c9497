/*
 * View callbacks for the song load: one receives the parsed response, the other a message when the
 * call fails.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import com.vellavio.client.data.network.model.RequestSong.RequestSongResponse;
import com.vellavio.client.ui.base.MvpView;

public interface RequestSongMvpView extends MvpView {

    void getRequestSongSuccess(RequestSongResponse response);

    void getRequestSongFailed(String message);
}
