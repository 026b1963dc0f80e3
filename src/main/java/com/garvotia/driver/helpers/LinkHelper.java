/*
 * Renders an HTML string into a TextView and turns each link into a clickable span whose taps go
 * to a caller-supplied LinkListener rather than to the default URL handling. setTextViewHTML
 * parses the HTML and swaps every URLSpan through prepareLink. It then enables link movement so
 * the spans receive taps.
 */
package com.garvotia.driver.helpers;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class LinkHelper {

    /**
     * Default link color used by the three-argument overload, passed as a packed color int to
     * TextPaint.setColor.
     */
    private static final int INTERACTIVE_COLOR = 0xFF572AF8;

    public interface LinkListener {
        void onClick(View view, URLSpan linkSpan);
    }

    public interface WebViewListener {
        void displayWebView(String url, String title);
        void setDrawerIndicatorEnabled(boolean enabled);
        void syncDrawerIndicator();
    }

    public static void setTextViewHTML(TextView text, String html, LinkListener linkListener) {
        setTextViewHTML(text, html, linkListener, INTERACTIVE_COLOR);
    }

    public static void setTextViewHTML(TextView text, String html, LinkListener linkListener, int colorLink) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array up front, so the loop can add and remove spans on
        // the builder without disturbing its own iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            prepareLink(strBuilder, span, linkListener, colorLink);
        }
        text.setText(strBuilder);
        text.setLinksClickable(true);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive touch events.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void prepareLink(SpannableStringBuilder strBuilder, final URLSpan span, final LinkListener linkListener, int colorLink) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                linkListener.onClick(view, span);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(colorLink);
                ds.setUnderlineText(false);
            }
        };
        // The replacement keeps the original span's range and flags. Removing the URLSpan
        // afterwards leaves only the custom click handler in place, yet the removed span object is
        // still passed to onClick so the listener can read its URL.
        strBuilder.setSpan(clickableSpan, start, end, flags);
        strBuilder.removeSpan(span);
    }

}
