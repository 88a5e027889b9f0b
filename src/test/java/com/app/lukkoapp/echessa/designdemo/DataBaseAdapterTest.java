package com.app.lukkoapp.echessa.designdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseAdapterTest {
    @Test
    public void lockedAppRowComesAndGoes() {
        DataBaseAdapter db = new DataBaseAdapter(RuntimeEnvironment.getApplication());
        db.insertApp("Mail", "com.example.mail", 1);
        assertTrue(db.islockapp("com.example.mail"));
        assertEquals(1, db.isTotalappLoked());
        db.remove("com.example.mail");
        assertFalse(db.islockapp("com.example.mail"));
    }
}
