/*
 * Root configuration bean holding a Feeds block and a version string, with toString for logging.
 */
package com.fenvafen.pricee.model;

import android.support.annotation.NonNull;

import com.fenvafen.pricee.util.ConfigManager;

/**
 * Root Element of the configuration
 */

public class PriceeConfig {

    @NonNull
    public Feeds getFeeds() {
       // When no Feeds was set, this falls back to the Feeds from ConfigManager.configFromProps()
       // and caches it in the field, so later calls reuse it.
       if(feeds == null) {
           feeds = ConfigManager.configFromProps().getFeeds();
       }
        return feeds;
    }

    public String getVersion() {
        return version;
    }

    public void setFeeds(@NonNull Feeds feeds) {
        this.feeds = feeds;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    @NonNull
    public String toString() {
        return "ClassPojo [feeds = "+feeds+", version = "+version+"]";
    }

    @NonNull
    private Feeds feeds;
    private String version;
}
