/*
 * Packs fourteen numbered zero-argument UI actions, plus a default, into one callback type chosen
 * by kind. Most kinds act on a ChatViewModel: writing a preference and then the UI state, saving
 * an image, switching recording or web search, or launching image generation. The other kinds call
 * a supplied function, set a state holder, copy a code block's text, or pass a non-null image to a
 * handler. Changes to the UI state use compareAndSet retry loops, so a concurrent update is not
 * lost.
 */
package app.assistant;

import L.MutableState;

import L0.TextFieldValue;

import app.ai.SearchResult;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import screen.ChatScreenKt;

import app.speech.SpeechTranscriber;

import app.chat.store.AppSettings;
import app.chat.store.GeneratedImage;
import app.chat.store.ImageModel;
import app.chat.store.ModelProvider;
import app.chat.store.SttConfig;
import app.chat.store.WebSearchMode;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.apikeys.CodeFence;
import app.apikeys.ImagePickerCallback;
import app.apikeys.ImageSaveAction;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument callback whose action depends on kind. The types held in arg and target vary by
 * kind, and a mismatch fails with ClassCastException.
 */
public final class UiActionTask implements Function0 {
    public final int kind;
    public final Object arg;
    public final Object target;

    /**
     * The argument order differs from the other constructor, and this one types target as
     * ChatViewModel.
     */
    public UiActionTask(ChatViewModel target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Takes arg before kind and accepts any target.
     */
    public UiActionTask(Object arg, int kind, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // A new transcriber is built on each invoke.
                return new SpeechTranscriber((Application) this.arg, ((ChatViewModel) this.target).getSettings());

            case 1:
                ((Function1) this.arg).invoke((String) this.target);
                return Unit.INSTANCE;

            case 2: {
                // Only the url field is handed to the callback.
                String url = ((SearchResult) this.target).url;
                ((Function1) this.arg).invoke(url);
                return Unit.INSTANCE;
            }

            case 3:
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                ((ChatViewModel) this.target).setRecording(true);
                return Unit.INSTANCE;

            // Replaces the value with a range that covers the whole text, for example 0 to 5 for
            // "hello", and then calls b() on arg.
            case 4: {
                MutableState textState;
                textState = (MutableState) this.target;
                String valueText = ((TextFieldValue) textState.getValue()).a_3.a;
                // The length is counted in UTF-16 chars, so the range covers the whole string even
                // when it contains emoji.
                int length = valueText.length();

                textState.setValue(TextFieldValue.a(
                        (TextFieldValue) textState.getValue(),
                        null,
                        ChatScreenKt.textRange(0, length),
                        5
                ));

                ((c0.FocusRequester) this.arg).b();

                return Unit.INSTANCE;
            }

            case 5: {
                // Only the path is passed on; the GeneratedImage itself is not used further.
                String path = ((GeneratedImage) this.arg).path;
                ((ChatViewModel) this.target).saveImage(path);
                return Unit.INSTANCE;
            }

            case 6: {
                // Start image generation for the image prompt
                boolean autoImprove = ((UiState) this.arg).autoImprovePrompt;
                ChatViewModel viewModel = (ChatViewModel) this.target;

                MutableStateFlow uiState;
                Object value;
                String prompt;

                uiState = viewModel.uiState;
                // The prompt is trimmed before both the blank check and the launch, so "  a cat  "
                // is sent as "a cat".
                prompt = StringsKt.trim(((UiState) uiState.getValue()).imagePrompt).toString();
                // Does nothing while a generation is running, or when the prompt is blank.
                if(StringsKt.isBlank(prompt) || ((UiState) uiState.getValue()).isGeneratingImage) {
                    return Unit.INSTANCE;
                }

                // Checked before any cancellation, so missing credentials leave a running
                // improveJob untouched.
                if(!viewModel.getSettings().hasCloudflareCredentials()) {
                    // Credentials missing: report an error
                    do {
                        // The loop repeats until compareAndSet accepts a copy made from the value
                        // just read.
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, "Cloudflare Account ID + token required for images", false, false, false, false, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -8193, 4194303)));

                    return Unit.INSTANCE;
                }

                // Any earlier job is passed to cancel(null) before the field is replaced by the new
                // launch.
                Job job = viewModel.improveJob;
                if(job != null) {
                    job.cancel(null);
                }

                // The trimmed prompt, the autoImprove flag and the view model go into the job. The
                // returned Job is kept so that the next start cancels it.
                viewModel.improveJob = BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new GenerateImageJob(prompt, autoImprove, viewModel, null)
                );

                return Unit.INSTANCE;
            }

            case 7: {
                ImageModel model = (ImageModel) this.arg;

                AppSettings settingsStore = ((ChatViewModel) this.target).getSettings();
                // apply() writes the preference asynchronously, and the UI state is updated right
                // after without waiting for the disk write.
                settingsStore.prefs.edit().putString("image_model", model.id).apply();
                MutableStateFlow uiState = ((ChatViewModel) this.target).uiState;

                Object value;
                do {
                    value = uiState.getValue();
                } while(!uiState.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, null, false, false, false, false, null, model, null, null, 0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -524289, 4194303)));

                return Unit.INSTANCE;
            }

            case 8: {
                GeneratedImage img = (GeneratedImage) this.arg;

                // A null image does nothing.
                if(img != null) {
                    ((ImagePickerCallback) this.target).invoke(img);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                GeneratedImage img = (GeneratedImage) this.arg;

                // The same null guard as kind 8, with a save handler as the target.
                if(img != null) {
                    ((ImageSaveAction) this.target).invoke(img);
                }
                return Unit.INSTANCE;
            }

            case 10:
                ((MutableState) this.target).setValue((GeneratedImage) this.arg);
                return Unit.INSTANCE;

            case 11:
                ((x0.AndroidClipboardManager) this.arg).setText(new F0.AnnotatedString(StringsKt.trimEnd(((CodeFence) this.target).code).toString(), null, 6));
                return Unit.INSTANCE;

            case 12:
                ((MutableState) this.target).setValue((ModelProvider) this.arg);
                return Unit.INSTANCE;

            case 13: {
                SttConfig mode = (SttConfig) this.arg;
                AppSettings settings = ((ChatViewModel) this.target).getSettings();
                // Stores mode.key, then puts the SttConfig object itself into the UI state.
                settings.prefs.edit().putString("stt_mode", mode.key).apply();
                MutableStateFlow uiState = ((ChatViewModel) this.target).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while(!uiState.compareAndSet(value, UiState.copy(
                        (UiState) value, null, null, null, null, null, false, false, false, false, false, 0.0F, 0,
                        null, null, false, false, false, false, null, null, null, null, 0, null, null, mode, false,
                        false, false, null, null, null, null, false, null, false, null, null, null, null, null,
                        null, null, null, null, false, false, false, false, false, false, null, null, null,
                        -33554433, 4194303
                )));

                return Unit.INSTANCE;
            }

            default: {
                // Every kind not matched above, including negatives and values above 13, ends here
                // and needs a WebSearchMode arg.
                ChatViewModel vm = (ChatViewModel) this.target;

                vm.setWebSearchMode((WebSearchMode) this.arg);

                return Unit.INSTANCE;
            }
        }
    }
}
