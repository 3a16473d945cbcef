/*
 * Loads config.properties from the classpath root and copies eight named entries into a new Feeds,
 * which is wrapped in a new PriceeConfig and returned.
 */
package com.fenvafen.pricee.util;

import com.fenvafen.pricee.model.Feeds;
import com.fenvafen.pricee.model.PriceeConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Builds the configuration from the properties bundled with the app
 */

public class ConfigManager {

    private static final String CONFIG_PROPERTIES = "/config.properties";

    public static PriceeConfig configFromProps() {
        Properties props = new Properties();
        try (InputStream in = ConfigManager.class.getResourceAsStream(CONFIG_PROPERTIES)) {
            props.load(in);
        } catch (IOException e) {
            // A read failure becomes an unchecked exception that keeps the IOException as its
            // cause, so callers need no checked handling.
            throw new IllegalStateException("Cannot read " + CONFIG_PROPERTIES, e);
        }
        Feeds feeds = new Feeds();
        // getProperty is called without a default, so a key missing from the file leaves that feed
        // null.
        feeds.setFeedbackAPI(props.getProperty("feedbackAPI"));
        feeds.setPrivacyURL(props.getProperty("privacyURL"));
        feeds.setSearchAPI(props.getProperty("searchAPI"));
        feeds.setSearchByImageAPI(props.getProperty("searchByImageAPI"));
        feeds.setSearchByURLAPI(props.getProperty("searchByURLAPI"));
        feeds.setSearchResultPageURL(props.getProperty("searchResultPageURL"));
        feeds.setSuggestAPI(props.getProperty("suggestAPI"));
        feeds.setTrendingAPI(props.getProperty("trendingAPI"));
        PriceeConfig config = new PriceeConfig();
        config.setFeeds(feeds);
        return config;
    }
}
