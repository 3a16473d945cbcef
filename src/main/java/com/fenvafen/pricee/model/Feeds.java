/*
 * Bean holding the endpoint URLs read from the configuration, filled through setters and read
 * through getters. Two getters rewrite their template before returning it: the result-page URL
 * gets the current language in place of its @LANG token, and the suggest URL has its @KEYWORD
 * token removed. The other getters return the stored string unchanged, and toString lists every
 * field for logging.
 */
package com.fenvafen.pricee.model;

import android.content.Context;

import com.fenvafen.pricee.util.LocaleHelper;

/**
 * Feeds class mapped from the configuration
 */

public class Feeds {
    private String feedbackAPI;

    private String privacyURL;

    private String searchAPI;

    private String searchByImageAPI;

    private String searchByURLAPI;

    private String searchResultPageURL;

    private String suggestAPI;

    private String trendingAPI;

    public String getFeedbackAPI() {
        return feedbackAPI;
    }

    public String getPrivacyURL() {
        return privacyURL;
    }

    public String getSearchAPI() {
        return searchAPI;
    }

    public String getSearchByImageAPI() {
        return searchByImageAPI;
    }

    public String getSearchByURLAPI() {
        return searchByURLAPI;
    }

    public String getSearchResultPageURL(Context ctx) {

        // LocaleHelper.getLanguage supplies the text for every @LANG occurrence, so a template
        // ending in /results/@LANG/ with language "en" ends in /results/en/. The field must be set
        // first, because replace is called on it.
        return  searchResultPageURL.replace
                ("@LANG", LocaleHelper.getLanguage(ctx));
    }

    public String getSuggestAPI() {
        // Removes every @KEYWORD token, so a template ending in ?q=@KEYWORD comes back ending in
        // ?q=.
        return suggestAPI.replace("@KEYWORD","");
    }

    public String getTrendingAPI() {
        return trendingAPI;
    }

    public void setFeedbackAPI(String feedbackAPI) {
        this.feedbackAPI = feedbackAPI;
    }

    public void setPrivacyURL(String privacyURL) {
        this.privacyURL = privacyURL;
    }

    public void setSearchAPI(String searchAPI) {
        this.searchAPI = searchAPI;
    }

    public void setSearchByImageAPI(String searchByImageAPI) {
        this.searchByImageAPI = searchByImageAPI;
    }

    public void setSearchByURLAPI(String searchByURLAPI) {
        this.searchByURLAPI = searchByURLAPI;
    }

    public void setSearchResultPageURL(String searchResultPageURL) {
        this.searchResultPageURL = searchResultPageURL;
    }

    public void setSuggestAPI(String suggestAPI) {
        this.suggestAPI = suggestAPI;
    }

    public void setTrendingAPI(String trendingAPI) {
        this.trendingAPI = trendingAPI;
    }

    @Override
    public String toString() {
        return "ClassPojo [searchByImageAPI = "+searchByImageAPI+", suggestAPI = "+suggestAPI+", searchByURLAPI = "+searchByURLAPI+", searchResultPageURL = "+searchResultPageURL+", trendingAPI = "+trendingAPI+", feedbackAPI = "+feedbackAPI+", searchAPI = "+searchAPI+", privacyURL = "+privacyURL+"]";
    }
}
