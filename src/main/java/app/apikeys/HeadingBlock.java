/*
 * Made by MarkdownBlock.parse: level runs 1 to 6 from the count of #, and text is trimmed.
 */
package app.apikeys;

/**
 * A heading line ("## Title"): its level (the number of #) and its text.
 */
public final class HeadingBlock extends MarkdownBlock {
    public final int level;
    public final String text;

    public HeadingBlock(int level, String text) {
        this.level = level;
        this.text = text;
    }
}
