package app.transcript.ui;

import android.content.Context;

import app.ai.SearchResult;
import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.chat.store.ChatMessage;
import app.theme.AppColors;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Parts of the chat transcript: a message bubble, its sources, and the sections of the chat
 * screen that belong to the transcript.
 */
public final class TranscriptSupport {
    /** 13.sp */
    public static long sp(int value) {
        return a.a_2.l0(value);
    }

    public static long intToSp(int value) {
        return a.a_2.l0(value);
    }

    /** Size(width, height) */
    public static long packFloatPairBits(float width, float height) {
        return o0.c_2.c(width, height);
    }

    /** CornerRadius(x, y) */
    public static long packFloatPair(float x, float y) {
        return o0.c_2.c(x, y);
    }

    public static int checkPermissionCompat(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** One message: who wrote it and its text (a cursor while it streams). */
    public static void MessageBubble(ChatMessage message, boolean streaming, g2.c_2 onImageClick, L.p_2 composer, int changed) {
        boolean user = "user".equals(message.role);
        X.q_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16, 6);
        s.ColumnKt.Column(modifier, (g2.f_2) (scope, composerArg, changedArg) -> {
            L.p_2 column = (L.p_2) composerArg;
            I.U0_2.b(user ? "You" : "Assistant", null, AppColors.textSecondary, sp(11), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            X.q_2 bubble = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(X.n_2.a, user ? AppColors.surface : AppColors.background, e0.J_2.a_3), 8);
            I.U0_2.b(streaming ? message.content + " ▍" : message.content, bubble, AppColors.textPrimary, sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            return T1.m_2.a;
        }, composer, 0);
    }

    /** The web sources of the last answer, or the note about the search. */
    public static void SourcesSection(List sources, String note, g2.c_2 onSourceClick, L.p_2 composer, int changed) {
        X.q_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16, 4);
        s.ColumnKt.Column(modifier, (g2.f_2) (scope, composerArg, changedArg) -> {
            L.p_2 column = (L.p_2) composerArg;
            if (note != null) {
                I.U0_2.b(note, null, AppColors.textSecondary, sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            }
            for (Object source : sources) {
                SearchResult result = (SearchResult) source;
                A.w0_2.c(new F0.f_2(result.title, null, 6), null, null, false, 0, 0, null, offset -> onSourceClick.h(result.url), column, 0, 0);
            }
            return T1.m_2.a;
        }, composer, 0);
    }

    /** The recording and transcription screen: the voice issue gives it its content. */
    public static void TranscriptScreen(UiState state, ChatViewModel viewModel, L.p_2 composer, int changed) {
    }

    /** The label under the header: the chat-screen issue gives it its content. */
    public static void TimestampLabel(UiState state, ChatViewModel viewModel, L.p_2 composer, int changed) {
    }
}
