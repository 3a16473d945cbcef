/*
 * Robolectric tests that run AppIndexingService once over the application's history list, then
 * read the log lines under the FirebaseAppIndex tag, where each line records one update call.
 */
package com.fenvafen.pricee.appindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvafen.pricee.PriceeApplication;
import com.fenvafen.pricee.model.Device;
import com.google.firebase.appindexing.FirebaseAppIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppIndexingServiceTest {

    private List<ShadowLog.LogItem> startService() throws Exception {
        PriceeApplication app = PriceeApplication.getInstance();
        Intent intent = new Intent(app, AppIndexingService.class);
        // Throws NameNotFoundException if the service is not declared in the manifest, so the test
        // fails before the service runs.
        app.getPackageManager().getServiceInfo(intent.getComponent(), 0);
        Robolectric.buildIntentService(AppIndexingService.class, intent).handleIntent();
        return ShadowLog.getLogsForTag(FirebaseAppIndex.TAG);
    }

    @Test
    public void historyIsIndexedInOneUpdate() throws Exception {
        List<Device> history = PriceeApplication.getInstance().getPriceeHistoryList();
        history.add(new Device("Galaxy S9", "Phones"));
        history.add(new Device("Pixel", ""));

        List<ShadowLog.LogItem> updates = startService();

        assertEquals(1, updates.size());
        // Both devices arrive in a single update call, in list order; the space in Galaxy S9
        // becomes %20 in its URL, and Pixel's empty section does not change its URL.
        assertEquals("update [Galaxy S9 -> http://app.example/items/Galaxy%20S9, "
                + "Pixel -> http://app.example/items/Pixel]", updates.get(0).msg);
    }

    @Test
    public void emptyHistoryMakesNoUpdate() throws Exception {
        // Nothing is added to the history here, so the service must make no update call at all.
        assertTrue(startService().isEmpty());
    }
}
