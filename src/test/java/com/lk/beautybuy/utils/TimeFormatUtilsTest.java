/*
 * Checks formatRelativeTime on an empty string and on times 10 s, 5 min, 3 h and 2 days back; ago
 * builds each as now minus an offset in milliseconds.
 */
package com.lk.beautybuy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatUtilsTest {
    private static String ago(long ms) {
        // The extra seconds or minute added to each step keep the value inside that step even
        // while the test runs.
        return TimeFormatUtils.formatRelativeTime(String.valueOf(System.currentTimeMillis() - ms));
    }

    @Test
    public void relativeTimeSteps() {
        assertNull(TimeFormatUtils.formatRelativeTime(""));
        assertEquals("刚刚", ago(10_000));
        assertEquals("5分钟前", ago(5 * 60_000 + 5_000));
        assertEquals("3小时前", ago(3 * 3_600_000L + 60_000));
        assertEquals("2天前", ago(2 * 86_400_000L + 60_000));
    }
}
