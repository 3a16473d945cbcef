/*
 * Robolectric test that starting the app publishes the application instance, adds one sync account
 * of the app's type, and turns on automatic sync for the provider authority.
 */
package com.fenvafen.pricee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRegistersTheSyncAccountAndTurnsOnAutomaticSync() {
        PriceeApplication app = (PriceeApplication) RuntimeEnvironment.getApplication();
        Account account = new Account("Pricee Sync", "com.fenvafen.pricee");

        assertTrue(app == PriceeApplication.getInstance());
        // Account equality compares name and type, so the array must hold exactly one account with
        // these values.
        assertArrayEquals(new Account[]{account},
                AccountManager.get(app).getAccountsByType("com.fenvafen.pricee"));
        assertTrue(ContentResolver.getSyncAutomatically(account, "com.fenvafen.pricee.provider"));
    }
}
