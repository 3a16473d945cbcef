/*
 * Robolectric tests that the application's config holds the bundled feed values, that the search
 * result URL takes its language from the context passed in, and that setFeeds stores the given
 * object.
 */
package com.fenvafen.pricee.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Configuration;

import com.fenvafen.pricee.PriceeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PriceeConfigTest {

    @Test
    @Config(qualifiers = "fr")
    public void feedsFallBackToTheBundledPropertiesWithPlaceholdersFilled() {
        Context ctx = RuntimeEnvironment.getApplication();
        Feeds feeds = PriceeApplication.getInstance().getPriceeConfig().getFeeds();

        assertEquals("http://app.example/api/trends", feeds.getTrendingAPI());
        // The fr qualifier makes the app context's locale French, so the URL carries fr.
        assertEquals("http://app.example/fr/search", feeds.getSearchResultPageURL(ctx));
        // A copy of the configuration with only the locale changed shows that the URL follows each
        // call's context rather than the first result.
        Configuration german = new Configuration(ctx.getResources().getConfiguration());
        german.setLocale(Locale.GERMAN);
        assertEquals("http://app.example/de/search",
                feeds.getSearchResultPageURL(ctx.createConfigurationContext(german)));
        assertEquals("http://app.example/api/suggest?q=", feeds.getSuggestAPI());
    }

    @Test
    public void givenFeedsAreKept() {
        Feeds feeds = new Feeds();
        PriceeConfig config = new PriceeConfig();
        config.setFeeds(feeds);

        // assertSame checks identity, so the config must hold this very object.
        assertSame(feeds, config.getFeeds());
    }
}
