/*
 * Draws the chat transcript's parts with Compose and turns inline markdown into styled text.
 * MessageBubble shows a message by its role: user text is drawn as written, while assistant text
 * goes through MarkdownBlock.parse into MessageBlocksContent. TableRow styles its cells directly
 * with styledText, which strips the marks and records bold, italic, code and link ranges.
 * SourcesSection, TranscriptScreen and TimestampLabel read UiState or plain values and report taps
 * through the callbacks and action objects they are given. The remaining helpers wrap sp sizes and
 * the packing of float pairs and TextUnit longs.
 */
package app.transcript.ui;

import android.content.Context;

import app.ai.SearchResult;
import app.apikeys.AnswerActionHandler;
import app.apikeys.ApiKeyButtons;
import app.apikeys.CopyAnswerAction;
import app.apikeys.ImageUtils;
import app.apikeys.MarkdownBlock;
import app.apikeys.MessageBlocksContent;
import app.assistant.ChatViewModel;
import app.assistant.UiActionTask;
import app.assistant.UiState;
import app.chat.store.ChatMessage;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Parts of the chat transcript: a message bubble, its sources, and the sections of the chat
 * screen that belong to the transcript.
 */
public final class TranscriptSupport {
    /** 13.sp */
    public static long sp(int value) {
        return a.a_2.getSp(value);
    }

    public static long intToSp(int value) {
        return a.a_2.getSp(value);
    }

    /** Size(width, height) */
    public static long packFloatPairBits(float width, float height) {
        return o0.c_2.packFloats(width, height);
    }

    /** CornerRadius(x, y) */
    public static long packFloatPair(float x, float y) {
        return o0.c_2.packFloats(x, y);
    }

    /**
     * This passes through ContextCompat.checkSelfPermission, which returns
     * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    public static int checkPermissionCompat(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * One message: who wrote it, then a user's text as written or an assistant's answer as
     * markdown blocks (a cursor while it streams), its image if it has one, and a Copy button.
     */
    public static void MessageBubble(ChatMessage message, boolean streaming, Function1 onImageClick, L.ComposerImpl composer, int changed) {
        // Only the exact role "user" counts as the user; any other role, including null, is drawn
        // as the assistant.
        boolean user = "user".equals(message.role);
        Context context = composer.host.getContext();
        // A new clipboard manager and haptics object are made on each composition and handed to
        // the copy actions and the markdown content.
        x0.AndroidClipboardManager clipboard = new x0.AndroidClipboardManager(context);
        m0.PlatformHapticFeedback haptics = new m0.PlatformHapticFeedback(composer.host);
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16, 6);
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            I.TextKt.Text(user ? "You" : "Assistant", null, AppColors.textSecondary, sp(11), null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            X.Modifier bubble = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(X.n_2.a, user ? AppColors.surface : AppColors.background, e0.J_2.RectangleShape), 8);
            // While streaming, a space and a block cursor are appended. For assistant text, the
            // cursor is parsed together with the markdown.
            String content = streaming ? message.content + " ▍" : message.content;
            if (user) {
                I.TextKt.Text(content, bubble, AppColors.textPrimary, sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            } else {
                new MessageBlocksContent(bubble, MarkdownBlock.parse(content), AppColors.textPrimary, context, clipboard).invoke(column, 0);
            }
            if (message.imagePath != null) {
                // If the bitmap cannot be loaded, the image is skipped. Tapping the image passes
                // its path to onImageClick.
                e0.AndroidImageBitmap bitmap = ImageUtils.loadCachedBitmap(message.imagePath, 1024, column, 0);
                if (bitmap != null) {
                    l1.ImageKt.Image(bitmap, "Generated image", androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 220), () -> onImageClick.invoke(message.imagePath)), u0.ContentScale.Fit, column, 0);
                }
            }
            // There is no copy button while streaming or when the content is empty. For the user,
            // the text itself goes to AnswerActionHandler; for the assistant, the whole message
            // goes to CopyAnswerAction.
            if (!streaming && !message.content.isEmpty()) {
                Function0 copy = user ? new AnswerActionHandler(clipboard, message.content, haptics, 0) : new CopyAnswerAction(message, context, clipboard, haptics, 0);
                // The copy button's icon and word are white: the button is filled with the accent.
                I.y0.TextButton(copy, androidx.compose.foundation.BackgroundKt.background(X.n_2.a, AppColors.accent, e0.J_2.RectangleShape), false, null, null, null, null, null, null, ApiKeyButtons.copyButton, column, 0, 510);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The web sources of the last answer, each opening in the browser when tapped, and the note about the search. */
    public static void SourcesSection(List sources, String note, Function1 onSourceClick, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16, 4);
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            // The heading appears only when there are sources, but the note appears even with none
            // and sits above the list.
            if (!sources.isEmpty()) {
                I.TextKt.Text("Sources", null, AppColors.textSecondary, sp(12), null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            }
            if (note != null) {
                I.TextKt.Text(note, null, AppColors.textSecondary, sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            }
            for (Object source : sources) {
                SearchResult result = (SearchResult) source;
                // Each source row is tappable across its full width and hands its SearchResult to
                // onSourceClick through UiActionTask kind 2.
                X.Modifier row = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, new UiActionTask(onSourceClick, 2, result)), 0, 4);
                s.ColumnKt.Column(row, (itemScope, composerItem, changedItem) -> {
                    I.TextKt.Text(result.title, null, AppColors.accent, sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (L.ComposerImpl) composerItem, 0, 0, 0);
                    // Uri.getHost returns null for a URL with no host part.
                    I.TextKt.Text(android.net.Uri.parse(result.url).getHost(), null, AppColors.textSecondary, sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (L.ComposerImpl) composerItem, 0, 0, 0);
                    return Unit.INSTANCE;
                }, column, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** Inline markdown: **bold**, *italic*, `code`, [links](url) and bare URLs. */
    static final Pattern INLINE = Pattern.compile("\\*\\*(.+?)\\*\\*|__(.+?)__|`([^`]+)`|\\[([^\\]]+)]\\(([^)\\s]+)\\)|(?<![*\\w])\\*(?!\\s)(.+?)\\*|(?<!\\w)_(?!\\s)(.+?)_(?!\\w)|(https?://[^\\s)]*[^\\s).,;:!?])");

    /** The text without its inline markdown marks, in the colour, with bold, italic, code and link (a "URL" annotation) ranges. */
    public static F0.AnnotatedString styledText(String text, long colour) {
        StringBuilder out = new StringBuilder();
        ArrayList<F0.AnnotatedString.Range> ranges = new ArrayList<>();
        // INLINE tries its alternatives in order, so a double asterisk is taken before a single
        // one. An asterisk italic needs no asterisk or word character before it and no space after
        // it. An underscore italic needs non-word characters on both sides, so names like a_b_c
        // stay plain. A bare URL must end on a character other than ) . , ; : ! or ?, which leaves
        // trailing punctuation outside the link.
        Matcher match = INLINE.matcher(text);
        int last = 0;
        // For example, "a **b** `c`" produces "a b c" with Bold over 2..3, Monospace over 4..5 and
        // the colour over 0..5. The text between matches is copied unchanged, and the rest after
        // the last match is appended after the loop.
        while (match.find()) {
            out.append(text, last, match.start());
            int start = out.length();
            int group = 1;
            // The first group that is not null tells which alternative matched: 1–2 bold, 3 code,
            // 4 link text, 6–7 italic, 8 bare URL. Group 5 is never picked first, because it
            // always matches together with group 4.
            while (match.group(group) == null) {
                group++;
            }
            // Only the inner text is appended, with no second pass over it, so marks nested inside
            // a match stay as literal characters.
            out.append(match.group(group));
            Object style = group <= 2 ? K0.FontWeight.Bold : group == 3 ? K0.q_2.Monospace : group == 6 || group == 7 ? new K0.FontStyle(1) : (Object) AppColors.accent;
            ranges.add(new F0.AnnotatedString.Range(style, start, out.length(), ""));
            // Links (group 4) and bare URLs (group 8) also get a "URL" annotation over the same
            // range, holding the target: group 5 for a link, and the URL itself for a bare one.
            if (group == 4 || group == 8) {
                ranges.add(new F0.AnnotatedString.Range(match.group(group == 4 ? 5 : 8), start, out.length(), "URL"));
            }
            last = match.end();
        }
        out.append(text.substring(last));
        // The base colour range is inserted at index 0 and spans the whole output; for empty text
        // it spans 0..0.
        ranges.add(0, new F0.AnnotatedString.Range(colour, 0, out.length(), ""));
        return new F0.AnnotatedString(out.toString(), ranges, 0);
    }

    /** TextUnit.isUnspecified: no unit type */
    public static boolean isUnspecified(long textUnit) {
        // The mask keeps bits 32–39, which hold the unit type, so a zero there means no unit.
        return (textUnit & 0xFF00000000L) == 0;
    }

    /** TextUnit pack(unitType, value) */
    public static long packTextUnit(long unitType, float value) {
        // The float bits are masked to 32 bits so a negative value cannot sign-extend. For
        // example, -1.0f is 0xBF800000, which unmasked would become 0xFFFFFFFFBF800000 and
        // overwrite unitType.
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static X.Modifier clip(X.Modifier modifier, Object shape) {
        return a.a_2.clip(modifier, shape);
    }

    /** One row of a markdown table: its cells side by side, the header's in bold. */
    public static void TableRow(List cells, long colour, boolean header, L.ComposerImpl composer, int changed) {
        s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (scope, composerArg, changedArg) -> {
            for (Object cell : cells) {
                // Every cell is styled in the row's colour, and header cells are also set
                // semibold. Each cell is cast to String.
                I.TextKt.Text(styledText((String) cell, colour), androidx.compose.foundation.layout.PaddingKt.padding(s.RowScope.a(), 8, 6), colour, sp(13), null, header ? K0.FontWeight.SemiBold : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, (L.ComposerImpl) composerArg, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** While recording, the level and the timer under the messages. */
    public static void TranscriptScreen(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        // The recording indicator shows only while recording, and only when no settings, history,
        // image or gallery overlay is open.
        if (state.isRecording && !(state.showSettings || state.showHistory || state.showImage || state.showGallery)) {
            app.components.VoiceAndGallery.RecordingIndicator(state.micAmplitude, state.recordSeconds, "Listening…",
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 8, 0), composer, 0, 0);
        }
    }

    /** The label under the header: when the open conversation was last updated, in the history list's format. */
    public static void TimestampLabel(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        if (state.conversation != null) {
            // updatedAt is treated as epoch milliseconds by Date. When no conversation is open,
            // nothing is drawn.
            String time = app.screens.Panels.timeFormat().format(new java.util.Date(state.conversation.updatedAt));
            X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12, 2);
            I.TextKt.Text(time, modifier, AppColors.textSecondary, sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        }
    }
}
