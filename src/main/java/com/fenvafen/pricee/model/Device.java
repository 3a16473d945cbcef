/*
 * Serializable value type for a device name and optional section, compared case-insensitively on
 * both fields. It also builds a styled autosuggest label, a keyword-match test and an index URL
 * from the name.
 */
package com.fenvafen.pricee.model;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * Model class for a device name and its section
 */

public class Device implements Serializable {



    private static final String URL_BASE = "http://app.example/items/";
    @NonNull
    private String section = "";
    private String name;

    public Device() {

    }
    public Device (String name,String section) {
        this.name = name;
        this.section = section;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device deviceObj = (Device) obj;
        return deviceObj.name.equalsIgnoreCase(this.name)
                && deviceObj.section.equalsIgnoreCase(this.section);
    }

    /**
     * For name "Pixel" and section "Phones" this renders "Pixel in Phones" with the section
     * bold-italic; a null or empty section leaves just the name.
     */
    public Spanned getAutoSuggestText() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        if(!TextUtils.isEmpty(section)) {
            sb.append(" in <b><i> ").append(section).append(" </b></i>");
        }
        return  Html.fromHtml(sb.toString());
    }

    public String getName() {
        return name;
    }

    /**
     * Uri.encode percent-escapes the name before it is appended to URL_BASE, so "Pixel 3" is
     * appended as "Pixel%203".
     */
    public String getNoteUrl() {
        return URL_BASE + Uri.encode(name);
    }

    public String getSection() {
        return section;
    }


    @Override
    public int hashCode() {
        int hash = 17; // Start with a non-zero constant.

        // Multiple by small odd primes.
        hash = 31 * hash + this.name.toLowerCase(Locale.ROOT).hashCode();
        hash = 31 * hash + this.section.toLowerCase(Locale.ROOT).hashCode();
        return hash;
    }

    /**
     * Case-insensitive substring test: "pix" matches "Pixel 3", and an empty keyword matches every
     * name.
     */
    public boolean isSuggeston(String keyword) {
        return name.toLowerCase().contains(keyword.toLowerCase());
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
