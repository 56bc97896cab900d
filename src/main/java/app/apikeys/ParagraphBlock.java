/*
 * An immutable MarkdownBlock subtype whose text is fixed at construction.
 */
package app.apikeys;

/**
 * Running text: the lines up to the next blank line or block, joined.
 */
public final class ParagraphBlock extends MarkdownBlock {
    public final String text;

    public ParagraphBlock(String text) {
        this.text = text;
    }
}
