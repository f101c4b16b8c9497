package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.data.network.model.Base.Gig;

/**
 * Callbacks from schedule rows for editing or deleting a gig.
 */
public interface ScheduleListener {


    void editBand(Gig object, String id, String date, int postition);

    void deleteGig(String id, String date);

}
