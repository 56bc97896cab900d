/*
 * Serves two roles that share one stored context. As an EmojiCompat metadata loader, load runs an
 * InitRunnable on a fresh single-thread executor. awaitSpeech suspends the caller on a cancellable
 * continuation: it fails at once when speech recognition is unavailable, and otherwise posts a
 * SpeakPromptRunnable with the prompt "Speak now" to the main thread, leaving that runnable to
 * resume the continuation. The constructor's mode decides whether the context is kept as given or
 * replaced by the application context.
 */
package app.speech;

import androidx.emoji2.text.EmojiCompat;

import emoji.InitRunnable;
import emoji.NamedThreadFactory;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SpeechInitializer implements EmojiCompat.MetadataRepoLoader {
    public final Context context;

    public SpeechInitializer(Context context, int mode) {
        switch (mode) {
            case 1:
                // Mode 1 keeps the application context in place of the given one; a null context
                // throws here when getApplicationContext is called.
                this.context = context.getApplicationContext();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0, at most one thread, and an unbounded queue, so tasks run one at a time and
        // queue up behind each other.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        // Lets an idle thread end after the 15-second keep-alive, so the executor holds no thread
        // once loading is done.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, callback, threadPoolExecutor));
    }

    public static Object awaitSpeech(SpeechInitializer speechInitializer, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before getResult so that cancellation of the caller is tracked.
        cancellable.initCancellability();
        if (!SpeechRecognizer.isRecognitionAvailable(speechInitializer.context)) {
            cancellable.resumeWith(ResultKt.createFailure(new IllegalStateException("Speech recognition not available")));
        } else {
            // The recognizer has to be created and driven on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new SpeakPromptRunnable(speechInitializer, cancellable, "Speak now", handler));
        }
        // Returns the suspension marker if nothing has resumed yet; on the unavailable path the
        // failure is already set, so this call throws it.
        return cancellable.getResult();
    }
}
