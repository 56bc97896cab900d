/*
 * An immutable MarkdownBlock subtype that holds one quote's text.
 */
package app.apikeys;

/**
 * A block quote: the text of its "> " lines, joined.
 */
public final class QuoteBlock extends MarkdownBlock {
    public final String text;

    public QuoteBlock(String text) {
        this.text = text;
    }
}
