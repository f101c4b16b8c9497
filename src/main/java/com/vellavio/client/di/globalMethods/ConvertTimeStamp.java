package com.vellavio.client.di.globalMethods;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ConvertTimeStamp {

    /**
     * Expects input in the exact "yyyy-MM-dd'T'HH:mm:ss'Z'" pattern. Returns a 12-hour time with
     * an AM/PM marker in the device zone, or other input unchanged.
     */
    public static String convertTime(final String gigDate)
    {
        String result;
        Date date = null;
        // The 'Z' here is only matched as literal text, so the zone has to be set explicitly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        // Set UTC time
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try
        {
            date = sdf.parse(gigDate);
            Log.d("DATE_FROM_API: ", date.toString());
        }
        catch (ParseException e1)
        {
             e1.printStackTrace();
             // A date in another form is shown as it came.
             return gigDate;
        }

        // Get current time zone
        TimeZone tz = TimeZone.getDefault();
        // Get date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");
        // Set time to current time zone
        dateFormat.setTimeZone(TimeZone.getTimeZone(displayTimeZone(tz)));
        // Get formatted date (converted)
        result= dateFormat.format(date);

        Log.d("CONVERTED_DATE: ", result);
        return result;

    }

    /**
     * Builds a fixed-offset ID from the raw offset, which leaves out daylight saving. For -4:30,
     * hours = -4 and minutes = -270 - (-240) = -30, which becomes 30, giving "GMT-4:30". For +5:30
     * the result is "GMT+5:30".
     */
    public static String displayTimeZone(TimeZone tz)
    {
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);

        String result = "";
        if (hours > 0)
        {
            result = String.format("GMT+%d:%02d", hours, minutes);
        }
        else
        {
            // No sign is added because %d already prints the minus of negative hours.
            result = String.format("GMT%d:%02d", hours, minutes);
        }

        return result;

    }

    /**
     * The current instant in UTC with milliseconds and a literal Z.
     */
    public static String toISO8601UTC()
    {
        Date currentTime = new Date(System.currentTimeMillis());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        format.setTimeZone(TimeZone.getTimeZone(displayTimeZone(TimeZone.getDefault())));

        // This is the zone in effect when formatting, since it is set last.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        return format.format(currentTime);
    }

    /**
     * First formats the current UTC wall time. It then parses that text as if it were in the
     * device's raw-offset zone and formats the result in that same zone. The two shifts cancel: at
     * +5:30 the parse moves back 5:30 and the format moves forward 5:30, so the output is the UTC
     * wall time.
     */
    public static String getIsoForApi()
    {
        // Current time
        Date currentTime = new Date(System.currentTimeMillis());
        Log.d("current date", String.valueOf(currentTime));

        // Get current time zone
        TimeZone tz = TimeZone.getDefault();

        SimpleDateFormat dateToString =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        // Set its timezone to UTC
        dateToString.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Convert the date to a String
        String formattedDate = dateToString.format(currentTime);

        // Create a new formatter
        SimpleDateFormat stringToDate =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        // Set its timezone to the current users TimeZone
        stringToDate.setTimeZone( TimeZone.getTimeZone(displayTimeZone(tz)));

        // Convert string to Date object
        Date dateToFormat = null;

        try
        {
            dateToFormat = stringToDate.parse(formattedDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Formatted in the same raw-offset zone as the parse, so daylight saving cannot shift it.
        format.setTimeZone(TimeZone.getTimeZone(displayTimeZone(tz)));
        String myDate = format.format(dateToFormat);
        Log.d("ISODATE: ", myDate);

        return myDate;

    }

    /**
     * Returns the device's default zone ID, not an offset string.
     */
    public static String getTimeZoneId()
    {
        TimeZone tz = TimeZone.getDefault();

        return tz.getID();
    }
}
