package app.apikeys;

/**
 * A divider line ("---").
 */
public final class DividerBlock extends MarkdownBlock {
}
