package com.app.lukkoapp.photo;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the photo vault tests: each leaves the app's process state as a new process would find it. */
@RunWith(RobolectricTestRunner.class)
public abstract class VaultTest {
    @After
    public void leave() throws Exception {
        Vault.newProcess();
    }
}
