/*
 * Callbacks for gig rows: edit passes the gig, its id, date and list position, and delete passes
 * the id and date.
 */
package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.data.network.model.Base.Gig;

public interface ScheduleListener {


    void editGig(Gig object, String id, String date, int position);

    void deleteGig(String id, String date);

}
