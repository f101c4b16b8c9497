/*
 * View contract for the main screen, adding nothing to MvpView.
 */
package com.vellavio.client.ui.controller.main;

import com.vellavio.client.ui.base.MvpView;

public interface MainMvpView extends MvpView {



}
