/*
 * parse walks the lines once, testing each for a fence, heading, divider, list item, quote and
 * table in that order; plain lines gather in a paragraph buffer. Any other block, or a blank line,
 * first flushes the buffer as a ParagraphBlock, which keeps blocks in text order. Fences, quotes
 * and tables advance the index themselves to consume their lines, and cells splits table rows.
 */
package app.apikeys;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One block of a message's markdown (a code fence, heading, paragraph, list item, table, quote or
 * divider).
 */
public abstract class MarkdownBlock {
    /**
     * Tested on the trimmed line and needs space after the #s, so "#tag" and a line starting with
     * seven #s stay paragraph text.
     */
    static final Pattern HEADING = Pattern.compile("(#{1,6})\\s+(.*)");
    static final Pattern LIST_ITEM = Pattern.compile("(\\s*)(?:[-*+]|(\\d+)[.)])\\s+(.*)");
    /**
     * Tested before list items, so "- - -" is a divider, not a bullet; the backreference rejects
     * mixed marks like "-*-".
     */
    static final Pattern DIVIDER = Pattern.compile("\\s*([-*_])(\\s*\\1){2,}\\s*");
    /**
     * Matches rule rows such as "|---|:--:|"; the line is not trimmed first, but the pattern
     * allows leading space.
     */
    static final Pattern TABLE_RULE = Pattern.compile("\\s*\\|?(\\s*:?-+:?\\s*\\|?)+\\s*");

    /**
     * The blocks of a message's text, in order: fenced code with its language, headings, list
     * items (ordered or bulleted, two spaces of indent a level), tables (a header row, a rule
     * row, then the rows), quotes, dividers, and paragraphs of the remaining lines.
     */
    public static List<MarkdownBlock> parse(String text) {
        ArrayList<MarkdownBlock> blocks = new ArrayList<>();
        // The -1 limit keeps trailing empty lines, so "a\n" gives two lines, the second blank.
        String[] lines = text.split("\n", -1);
        StringBuilder paragraph = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            String trimmed = line.trim();
            Matcher heading = HEADING.matcher(trimmed);
            Matcher item = LIST_ITEM.matcher(line);
            MarkdownBlock block = null;
            if (trimmed.startsWith("```")) {
                // A fence that is still open (an answer that streams) takes the rest of the text.
                StringBuilder code = new StringBuilder();
                // Stops on the closing fence with i left on it, so the for loop steps past;
                // "```kotlin" gives language "kotlin".
                while (++i < lines.length && !lines[i].trim().startsWith("```")) {
                    code.append(lines[i]).append('\n');
                }
                block = new CodeFence(code.toString(), trimmed.substring(3).trim());
            } else if (heading.matches()) {
                block = new HeadingBlock(heading.group(1).length(), heading.group(2).trim());
            } else if (DIVIDER.matcher(line).matches()) {
                block = new DividerBlock();
            } else if (item.matches()) {
                boolean ordered = item.group(2) != null;
                // E.g. "    - x" gives indent 2, and "\t- x" also 2; a number too large for int,
                // e.g. 99999999999, makes parseInt throw NumberFormatException out of parse.
                block = new ListItemBlock(ordered, ordered ? Integer.parseInt(item.group(2)) : 0, item.group(1).replace("\t", "    ").length() / 2, item.group(3).trim());
            } else if (trimmed.startsWith(">")) {
                StringBuilder quote = new StringBuilder(trimmed.substring(1).trim());
                // Consecutive ">" lines join into one quote, one line each, with the marker
                // removed.
                while (i + 1 < lines.length && lines[i + 1].trim().startsWith(">")) {
                    quote.append('\n').append(lines[++i].trim().substring(1).trim());
                }
                block = new QuoteBlock(quote.toString());
            } else if (trimmed.startsWith("|") && i + 1 < lines.length && TABLE_RULE.matcher(lines[i + 1]).matches()) {
                ArrayList rows = new ArrayList();
                // i++ skips the rule row; data rows continue while the next line starts with "|".
                for (i++; i + 1 < lines.length && lines[i + 1].trim().startsWith("|"); ) {
                    rows.add(cells(lines[++i]));
                }
                block = new Table(cells(line), rows);
            } else if (!trimmed.isEmpty()) {
                paragraph.append(paragraph.length() == 0 ? "" : "\n").append(trimmed);
                continue;
            }
            if (paragraph.length() > 0) {
                blocks.add(new ParagraphBlock(paragraph.toString()));
                paragraph.setLength(0);
            }
            if (block != null) {
                blocks.add(block);
            }
        }
        if (paragraph.length() > 0) {
            blocks.add(new ParagraphBlock(paragraph.toString()));
        }
        return blocks;
    }

    /** The cells of a table row: the text between its bars. */
    static ArrayList cells(String line) {
        ArrayList cells = new ArrayList();
        // One leading and one trailing bar are stripped, and the -1 limit keeps empty cells, e.g.
        // "| a || b |" gives a, empty, b.
        for (String cell : line.trim().replaceAll("^\\||\\|$", "").split("\\|", -1)) {
            cells.add(cell.trim());
        }
        return cells;
    }
}
