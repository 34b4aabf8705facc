/*
 * Builds styled text by appending or matching pieces and attaching spans over them, returning
 * itself for chaining. Spans set through the private helper take the current flag, which is
 * exclusive-exclusive unless setFlag changed it beforehand.
 */
package com.sysaren.linkme.lib.biswallet.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

    public interface GetSpan {
        Object getSpan();
    }

    private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    /**
     * A call with exactly one span resolves to the constructor above, so this one covers zero or
     * several spans, each over the whole text.
     */
    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span: spans) {
            setSpan(span, 0, length());
        }
    }

    private void setSpan(Object span, int start, int end) {
        setSpan(span, start, end, flag);
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    public Spanny append(CharSequence text, ImageSpan what) {
        // Only the prepended dot carries the image span, so the image replaces it: appending "abc"
        // after "Hi" gives "Hi.abc" with the span over 2 to 3.
        CharSequence imageSpanText = "." + text;
        append(imageSpanText);
        setSpan(what, length() - imageSpanText.length(), length() - imageSpanText.length() + 1);
        return this;
    }

    public Spanny append(CharSequence text, Object what) {
        append(text);
        setSpan(what, length() - text.length(), length());
        return this;
    }

    public Spanny append(CharSequence text, Object... spans) {
        append(text);
        for (Object span: spans) {
            setSpan(span,length()- text.length(), length());
        }
        return this;
    }

    @Deprecated
    public Spanny appendText(CharSequence text) {
        append(text);
        return this;
    }

    public Spanny findAndSpan(CharSequence wordToSpan, GetSpan spanGetter) {
        // 空字符串无法前进，避免死循环
        if (wordToSpan.length() == 0) {
            return this;
        }
        int start = 0;
        // The search resumes after each match, so matches never overlap ("aa" in "aaa" is styled
        // once, at 0), and the getter runs once per match, giving each range its own span object.
        while (start != -1) {
            start = toString().indexOf(wordToSpan.toString(), start);
            if (start != -1) {
                setSpan(spanGetter.getSpan(), start, start + wordToSpan.length());
                start += wordToSpan.length();
            }
        }

        return this;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
