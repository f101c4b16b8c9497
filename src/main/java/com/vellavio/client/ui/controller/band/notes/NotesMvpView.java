/*
 * View contract for the notes screen that adds no methods to MvpView and only narrows the type.
 */
package com.vellavio.client.ui.controller.band.notes;

import com.vellavio.client.ui.base.MvpView;

public interface NotesMvpView extends MvpView {

}
