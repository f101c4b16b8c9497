package com.vellavio.client.ui.main;

import com.vellavio.client.ui.base.MvpView;

/**
 * Adds nothing to MvpView.
 */
public interface MainMvpView extends MvpView {

    // no specific methods atm;
}
