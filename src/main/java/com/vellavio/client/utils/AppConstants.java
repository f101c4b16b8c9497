/*
 * Shared string constants: date and time patterns for API timestamps, displayed dates, times and
 * file-style timestamps, plus the database file name and preferences name.
 */
package com.vellavio.client.utils;

public final class AppConstants {

    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String MP_DATE_FORMAT = "dd/MM/yyyy";
    public static final String DD_DATE_FORMAT = "MMMM dd, yyyy";
    public static final String MP_TIME_FORMAT = "hh:mm a";
    public static final String DB_NAME = "mindorks_mvp.db";
    public static final String PREF_NAME = "mindorks_pref";
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

}
