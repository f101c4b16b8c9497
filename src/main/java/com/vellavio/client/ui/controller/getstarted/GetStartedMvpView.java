/*
 * View contract for the get-started screen; it adds nothing to MvpView.
 */
package com.vellavio.client.ui.controller.getstarted;

import com.vellavio.client.ui.base.MvpView;

public interface GetStartedMvpView extends MvpView {
}
