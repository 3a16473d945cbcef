/*
 * Robolectric tests of the sync path: forceRefresh queues one manual, expedited sync request; the
 * sync and authenticator services resolve and bind; and a sync pass fetches trends from a local
 * HTTP server and indexes each trend in its own update call, or logs an error and indexes nothing
 * when the fetch or body is bad.
 */
package com.fenvafen.pricee.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.fenvafen.pricee.PriceeApplication;
import com.fenvafen.pricee.server.TrendsServer;
import com.google.firebase.appindexing.FirebaseAppIndex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private static final String AUTHORITY = "com.fenvafen.pricee.provider";

    private final PriceeApplication app = PriceeApplication.getInstance();

    @Before
    public void runAsyncTasksInline() {
        // AsyncTask work then runs on the calling thread, so the fetch finishes inside
        // onPerformSync instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private List<ShadowLog.LogItem> syncWith(TrendsServer server) {
        // try-with-resources stops the server once the sync returns or throws.
        try (server) {
            // Points the trends feed at the local server, so the sync fetches from it.
            app.getPriceeConfig().getFeeds().setTrendingAPI(server.getUrl());
            new SyncAdapter(app, true).onPerformSync(new Account("Pricee Sync", "com.fenvafen.pricee"),
                    new Bundle(), AUTHORITY, null, new SyncResult());
            // Running pending main-looper work lets any result posted to the main thread be
            // handled before the logs are read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // ShadowLog keeps lines for the whole test, so a second call in the same test also returns
        // the first call's lines.
        return ShadowLog.getLogsForTag(FirebaseAppIndex.TAG);
    }

    @Test
    public void forceRefreshRequestsAnExpeditedManualSync() {
        SyncAdapterManager.forceRefresh(app);

        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(
                new Account("Pricee Sync", "com.fenvafen.pricee"), AUTHORITY);
        // Exactly one request must be recorded for this account and authority.
        assertEquals(1, status.syncRequests);
        assertTrue(status.syncExtras.getBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED));
        assertTrue(status.syncExtras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL));
    }

    @Test
    public void syncIndexesEachTrendUnderItsEncodedUrl() throws Exception {
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        // Resolving the sync adapter action to SyncService checks the manifest declaration.
        assertEquals(SyncService.class.getName(),
                app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        assertNotNull(Robolectric.buildService(SyncService.class).create().get().onBind(bind));
        assertNotNull(Robolectric.buildService(AuthenticatorService.class).create().get().onBind(
                new Intent("android.accounts.AccountAuthenticator")));

        List<ShadowLog.LogItem> updates = syncWith(new TrendsServer("Galaxy S9", "Pixel"));

        assertEquals(2, updates.size());
        // Each trend gets its own update call, in server order; Galaxy S9 becomes Galaxy%20S9 in
        // the URL.
        assertEquals("update [Galaxy S9 -> http://app.example/trends/Galaxy%20S9]", updates.get(0).msg);
        assertEquals("update [Pixel -> http://app.example/trends/Pixel]", updates.get(1).msg);
    }

    @Test
    public void failedFetchOrBadBodyIndexesNothingAndIsLogged() throws Exception {
        // A 500 status and a body without a data key must both index nothing; because the logs
        // accumulate, the second check also covers the first run.
        assertTrue(syncWith(new TrendsServer(500, "{\"data\":[[\"Pixel\"]]}")).isEmpty());
        assertTrue(syncWith(new TrendsServer(200, "{\"trends\":[[\"Pixel\"]]}")).isEmpty());

        long errors = ShadowLog.getLogsForTag("SyncAdapter").stream()
                .filter(item -> item.type == Log.ERROR).count();
        // One error line per failed run gives two.
        assertEquals(2, errors);
    }
}
