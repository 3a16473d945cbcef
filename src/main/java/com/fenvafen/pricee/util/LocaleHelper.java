package com.fenvafen.pricee.util;

import android.content.Context;

/**
 * Helper for the app's current locale
 */

public class LocaleHelper {

    /**
     * @return the language code of the context's current locale
     */
    public static String getLanguage(Context ctx) {
        // Language only, without region: "fr" for French Canada.
        return ctx.getResources().getConfiguration().locale.getLanguage();
    }
}
