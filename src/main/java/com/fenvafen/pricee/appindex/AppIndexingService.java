package com.fenvafen.pricee.appindex;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.fenvafen.pricee.PriceeApplication;
import com.fenvafen.pricee.model.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link IntentService} subclass for handling asynchronous task of fetching all Historic Indexes
 * and pushes endpoint links to Firebase.
 */
public class AppIndexingService extends IntentService {


    /**
     * IntentService requires a worker thread name passed to super.
     */
    public AppIndexingService() {
        super("AppIndexingService");
    }


    /**
     * Reads the list held by the application singleton, so indexing reflects whatever history it
     * holds at the moment the intent is handled.
     */
    private List<Device> getAllHistoricSearches() {
        return PriceeApplication.getInstance().getPriceeHistoryList();
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        List<Indexable> indexableArray = new ArrayList<>();
        for (Device device : getAllHistoricSearches()) {
            // Each history entry is indexed under its display name with the URL built by
            // Device.getNoteUrl.
            Indexable item = new Indexable.Builder()
                    .setName(device.getName())
                    .setUrl(device.getNoteUrl())
                    .build();
            indexableArray.add(item);
        }
        // An empty history skips the Firebase call entirely rather than sending an empty update.
        if (indexableArray.size() > 0) {
            Indexable[] indexables = indexableArray.toArray(new Indexable[indexableArray.size()]);
            // Push to Firebase Here
            FirebaseAppIndex.getInstance().update(indexables);
        }
    }
}
