// Stand-in: Compose's AnnotatedString: its text and its ranges (span styles and string annotations), shown as Android spans.
package F0;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AnnotatedString {
    public final String a;
    public final List<Range> ranges;

    /** AnnotatedString.Range: a style (a colour, K0 weight, style or family) or an annotation's value, over [start, end), with its tag. */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;
        public final String tag;

        public Range(Object item, int start, int end, String tag) {
            this.item = item;
            this.start = start;
            this.end = end;
            this.tag = tag;
        }
    }

    /** spans: the ranges (a list of Range), or null */
    public AnnotatedString(String text, Object spans, int mask) {
        this.a = text;
        this.ranges = spans instanceof List ? (List<Range>) spans : List.of();
    }

    public List<Range> getStringAnnotations(String tag, int start, int end) {
        ArrayList<Range> found = new ArrayList<>();
        for (Range range : ranges) {
            if (tag.equals(range.tag) && (Math.max(start, range.start) < Math.min(end, range.end) || start == end && range.start <= start && start < range.end)) {
                found.add(range);
            }
        }
        return found;
    }

    /** The text with its styles as spans; links underlined, and clickable when onClick (given the offset) is. */
    public CharSequence styled(Function1 onClick) {
        SpannableString styled = new SpannableString(a);
        for (Range range : ranges) {
            if (range.item instanceof Long && (Long) range.item >>> 32 == 0) {
                continue;
            }
            Object span = range.item instanceof Long ? new ForegroundColorSpan((int) ((Long) range.item >>> 32))
                    : range.item instanceof K0.FontWeight ? new StyleSpan(Typeface.BOLD)
                    : range.item instanceof K0.FontStyle ? new StyleSpan(Typeface.ITALIC)
                    : range.item instanceof K0.GenericFontFamily ? new TypefaceSpan("monospace") : new UnderlineSpan();
            styled.setSpan(span, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if ("URL".equals(range.tag) && onClick != null) {
                styled.setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        onClick.invoke(range.start);
                    }
                }, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash here use only the text; Compose's AnnotatedString also compares its
        // styles and annotations.
        return other instanceof AnnotatedString && a.equals(((AnnotatedString) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
