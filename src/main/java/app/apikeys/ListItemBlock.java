/*
 * Made by MarkdownBlock.parse: ordinal is the written number, 0 for bullets; indent is the
 * leading-space count halved, with a tab counting four.
 */
package app.apikeys;

/**
 * One item of a bulleted ("- ") or ordered ("3. ") list, with its ordinal and its indent (nesting
 * depth).
 */
public final class ListItemBlock extends MarkdownBlock {
    public final boolean ordered;
    public final int ordinal;
    public final int indent;
    public final String text;

    public ListItemBlock(boolean ordered, int ordinal, int indent, String text) {
        this.ordered = ordered;
        this.ordinal = ordinal;
        this.indent = indent;
        this.text = text;
    }
}
