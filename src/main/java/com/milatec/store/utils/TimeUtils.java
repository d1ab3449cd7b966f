package com.milatec.store.utils;

import java.util.Locale;

/**
 * Two-digit parts of a countdown given in milliseconds, shown as HH:mm:ss. The hour part counts
 * all hours, so it may exceed 23.
 */
public class TimeUtils {

    public static String getHour(long millis) {
        return twoDigits(millis / 3600000);
    }

    public static String getMinute(long millis) {
        return twoDigits(millis / 60000 % 60);
    }

    public static String getSecond(long millis) {
        return twoDigits(millis / 1000 % 60);
    }

    private static String twoDigits(long value) {
        return String.format(Locale.US, "%02d", Math.max(value, 0));
    }
}
