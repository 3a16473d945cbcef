/*
 * Robolectric tests of Device: the styled auto-suggest text, keyword matching that ignores case,
 * and equality that ignores case in both name and section.
 */
package com.fenvafen.pricee.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void suggestTextShowsTheSectionInBoldItalicWhenThereIsOne() {
        // An empty section yields the bare name, with no " in " suffix.
        assertEquals("Pixel", new Device("Pixel", "").getAutoSuggestText().toString());

        Spanned text = new Device("Pixel", "Phones").getAutoSuggestText();
        // The trailing space is part of the expected text.
        assertEquals("Pixel in Phones ", text.toString());
        // Only spans starting where the section begins are kept; sorting their styles lets the
        // check pass whatever order the bold and italic spans were added in.
        int[] styles = Arrays.stream(text.getSpans(0, text.length(), StyleSpan.class))
                .filter(span -> text.getSpanStart(span) == text.toString().indexOf("Phones"))
                .mapToInt(StyleSpan::getStyle).sorted().toArray();
        assertArrayEquals(new int[]{Typeface.BOLD, Typeface.ITALIC}, styles);
    }

    @Test
    public void keywordMatchIgnoresCase() {
        Device device = new Device("Galaxy S9", "Phones");
        assertTrue(device.isSuggeston("galaxy"));
        assertFalse(device.isSuggeston("pixel"));
    }

    @Test
    public void devicesDifferingOnlyInCaseAreOneInASet() {
        Device upper = new Device("Phone", "Tech");
        Device lower = new Device("phone", "tech");

        assertEquals(upper, lower);
        // Equal devices must also hash alike, otherwise the HashSet could keep both and report
        // two.
        assertEquals(1, new HashSet<>(Arrays.asList(upper, lower)).size());
    }
}
