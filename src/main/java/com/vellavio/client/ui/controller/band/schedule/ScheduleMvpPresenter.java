/*
 * Presenter actions for the schedule screen: fetch gigs for a current-time text, delete a gig by
 * id and date, and record a gig id with an end time in milliseconds.
 */
package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.ui.base.MvpPresenter;

public interface ScheduleMvpPresenter<V extends ScheduleMvpView> extends MvpPresenter<V>{

    void getSchedule(String currentTime);

    void deleteGig(String gigId, String date);

    void setLatestGig(String gigId, long date);
}
