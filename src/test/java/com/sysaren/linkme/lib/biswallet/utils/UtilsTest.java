/*
 * Checks that RecordUtil writes one log line for each non-null action, and that Spanny places
 * spans on appended text, on an appended image and on each match of a search.
 */
package com.sysaren.linkme.lib.biswallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.sysaren.linkme.lib.tracking.entity.DataRecordType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void actionsReachTheDataRecord() {
        // Clears earlier log lines, so only the four calls below are counted.
        ShadowLog.clear();
        RecordUtil.recordAction(new DataRecordType.Actions("wallet_open"), "main");
        RecordUtil.recordActionKeyValue(new DataRecordType.Actions("wallet_buy"), "money", "100");
        RecordUtil.recordAction(null, "ignored");
        RecordUtil.recordActionKeyValue(null, "ignored", "1");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("linkme");
        // Only the two calls with an action are logged, the null ones add nothing, and a key-value
        // pair appears as key, comma, value.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.contains("wallet_open") && logs.get(0).msg.contains("main"));
        assertTrue(logs.get(1).msg.contains("wallet_buy") && logs.get(1).msg.contains("money, 100"));
    }

    @Test
    public void spansCoverAppendedTextImageAndEveryMatch() {
        UnderlineSpan underline = new UnderlineSpan();
        Spanny spanny = new Spanny("12345").append("ab", underline);
        assertEquals(5, spanny.getSpanStart(underline));
        assertEquals(7, spanny.getSpanEnd(underline));

        ImageSpan image = new ImageSpan(new ColorDrawable());
        spanny.append("元", image);
        // Appending with an ImageSpan puts a '.' in front of the text. The span covers that one
        // character, from 7 to 8, right after the seven characters of 12345ab, and the appended
        // text follows at 8.
        assertEquals("12345ab.元", spanny.toString());
        assertEquals(7, spanny.getSpanStart(image));
        assertEquals(8, spanny.getSpanEnd(image));

        // Matches are taken without overlap: after the aa at 0 the search goes on from 2, so the
        // next match is at 7 and the aa starting at 1 gets no span.
        Spanny words = new Spanny("aaa ab aa").findAndSpan("aa", () -> new StyleSpan(1));
        StyleSpan[] spans = words.getSpans(0, words.length(), StyleSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, words.getSpanStart(spans[0]));
        assertEquals(7, words.getSpanStart(spans[1]));
        // The call with an empty pattern has to return for the test to finish, and words is
        // expected to carry no UnderlineSpan.
        assertEquals(0, words.findAndSpan("", () -> new StyleSpan(1)).getSpans(0, words.length(), UnderlineSpan.class).length);
    }
}
