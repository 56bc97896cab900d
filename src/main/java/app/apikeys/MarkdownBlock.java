package app.apikeys;

/**
 * One block of a message's markdown (a code fence, heading, paragraph, list item, table, quote or
 * divider).
 */
public abstract class MarkdownBlock {
}
