package app.apikeys;

/**
 * The kind of block a table is ({@link Table} holds its header and rows).
 */
public abstract class TableBlock extends MarkdownBlock {
}
