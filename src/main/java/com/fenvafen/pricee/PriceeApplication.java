/*
 * Application subclass that records itself in a static field when created, starts sync setup, and
 * keeps one shared history list and one configuration object for the rest of the app.
 */
package com.fenvafen.pricee;

import android.app.Application;

import com.fenvafen.pricee.model.Device;
import com.fenvafen.pricee.model.PriceeConfig;
import com.fenvafen.pricee.sync.SyncAdapterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Application singleton holding the search history and the configuration
 */

public class PriceeApplication extends Application {

    private static PriceeApplication instance;

    private final List<Device> priceeHistoryList = new ArrayList<>();

    private final PriceeConfig priceeConfig = new PriceeConfig();

    public static PriceeApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before SyncAdapterManager.init, so getInstance already returns this app during that
        // call.
        instance = this;
        SyncAdapterManager.init(this);
    }

    public List<Device> getPriceeHistoryList() {
        // The live list is returned, so callers such as the tests add devices to it directly.
        return priceeHistoryList;
    }

    public PriceeConfig getPriceeConfig() {
        return priceeConfig;
    }
}
