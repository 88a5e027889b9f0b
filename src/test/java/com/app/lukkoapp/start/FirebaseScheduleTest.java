/*
 * Checks the SERVERCALL time MainActivity keeps in ChatFullAdd. The first start must store a time,
 * a start 11 hours after the stored time must leave it, and a start 13 hours after must renew it.
 * The 11 and 13 hours, 39,600,000 and 46,800,000 ms, sit on either side of a twelve-hour gap of
 * 43,200,000 ms.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.app.lukkoapp.echessa.designdemo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseScheduleTest {

    @Test
    public void firebaseStartsOnFirstRunThenAtMostEveryTwelveHours() throws Exception {
        SharedPreferences times = RuntimeEnvironment.getApplication().getSharedPreferences("ChatFullAdd", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        long first = times.getLong("SERVERCALL", 0);
        assertTrue(first > 0);

        long elevenHoursAgo = System.currentTimeMillis() - 11 * 60 * 60 * 1000L;
        times.edit().putLong("SERVERCALL", elevenHoursAgo).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // An unchanged value means no new call was started within twelve hours.
        assertEquals(elevenHoursAgo, times.getLong("SERVERCALL", 0));

        long thirteenHoursAgo = System.currentTimeMillis() - 13 * 60 * 60 * 1000L;
        times.edit().putLong("SERVERCALL", thirteenHoursAgo).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(times.getLong("SERVERCALL", 0) > thirteenHoursAgo);
    }
}
