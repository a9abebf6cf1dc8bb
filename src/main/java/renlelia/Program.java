/*
 * Runs a simulated event-day clock as a CArtAgO artifact. init publishes three observable
 * properties (the time, the current activity and its location) and starts the clock internal
 * operation. clock advances simulated time one minute per 200 ms wait, from 07:00 until 19:30.
 * After each tick it updates the time, maps it to an activity, and only when the activity changes
 * updates the activity and location properties and logs the change. The hour and minute are
 * static, so getHour and getMinute read state shared by every instance, and the process exits when
 * the clock stops.
 */
package renlelia;

import cartago.Artifact;
import cartago.INTERNAL_OPERATION;
import cartago.ObsProperty;

import java.util.logging.Logger;

public class Program extends Artifact {

    private static final Logger LOG = Logger.getLogger("RENLELIA 2027");
    /**
     * The clock starts at 07:00, which getActivity maps to "none" until 07:30.
     */
    private static int hour = 7;
    private static int minute = 0;

    public static int getHour() {
        return hour;
    }

    public static int getMinute() {
        return minute;
    }

    void init() {
        defineObsProperty("currentActivity", "none");
        defineObsProperty("localActivity", "none");
        defineObsProperty("time", hour, minute);

        execInternalOp("clock");
    }

    @INTERNAL_OPERATION
    void clock() {
        // initial delay before the venue opens
        await_time(3 * 1000);
        say("Event venue opened.");
        // The loop stops at 19:30: at 19:29 the minute test still holds, the tick reaches 19:30,
        // and then both tests fail.
        while (hour < 19 || minute < 30) {
            await_time(200);

            minute++;
            // A minute rollover carries into the hour, for example 07:59 becomes 08:00.
            if (minute == 60) {
                minute = 0;
                hour++;
            }

            getObsProperty("time").updateValues(hour, minute);
            String activity = getActivity(hour, minute);
            ObsProperty prop = getObsProperty("currentActivity");
            // Updating only on a change avoids republishing and logging every minute; at 07:30
            // (450) the value goes from "none" to "registration".
            if (!prop.stringValue().equals(activity)) {
                prop.updateValue(activity);
                getObsProperty("localActivity").updateValue(getLocalActivity(activity));

                say("New activity: " + activity + " at " + getLocalActivity(activity));
            }
        }
        say("Event venue closed.");
        System.exit(0);
    }

    private void say(String message) {
        LOG.info("[" + getTime() + "] " + message);
    }

    private String getTime() {
        return String.format("%02d:%02d", hour, minute);
    }

    private String getActivity(int h, int m) {
        // The ranges are half-open, so 10:45 gives 645 and "session1"; times before 450 or from
        // 1170 on return "none".
        int timeInMinutes = h * 60 + m;
        
        // Define timestamps in minutes from midnight (7:00 = 420, etc.)
        if (timeInMinutes >= 450 && timeInMinutes < 510)      return "registration";      // 7:30 - 8:30
        else if (timeInMinutes >= 510 && timeInMinutes < 540) return "openingSession";    // 8:30 - 9:00
        else if (timeInMinutes >= 540 && timeInMinutes < 600) return "keynote";           // 9:00 - 10:00
        else if (timeInMinutes >= 600 && timeInMinutes < 645) return "coffeeBreak";       // 10:00 - 10:45
        else if (timeInMinutes >= 645 && timeInMinutes < 750) return "session1";          // 10:45 - 12:30
        else if (timeInMinutes >= 750 && timeInMinutes < 840) return "lunch";             // 12:30 - 14:00
        else if (timeInMinutes >= 840 && timeInMinutes < 945) return "session2";          // 14:00 - 15:45
        else if (timeInMinutes >= 945 && timeInMinutes < 990) return "coffeeBreak";       // 15:45 - 16:30
        else if (timeInMinutes >= 990 && timeInMinutes < 1050) return "awardTalk";        // 16:30 - 17:30
        else if (timeInMinutes >= 1050 && timeInMinutes < 1170) return "silverJubileePanel";// 17:30 - 19:30
        
        return "none";
    }

    private String getLocalActivity(String activity) {
        // Any activity not listed, including "none", maps to the location "none".
        switch (activity) {
            case "registration":        return "registrationArea";
            case "openingSession":      // Fall-through
            case "keynote":             // Fall-through
            case "awardTalk":           // Fall-through
            case "silverJubileePanel":  return "mainHall";
            case "coffeeBreak":         return "coffeeArea";
            case "session1":            // Fall-through
            case "session2":            return "sessionRoom";
            case "lunch":               return "restaurant";
            default:                    return "none";
        }
    }
}
