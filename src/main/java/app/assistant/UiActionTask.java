package app.assistant;

import L.c0_2;

import L0.z_2;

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
 * Zero-argument callback whose action depends on kind. The types held in total and system vary by
 * kind, and a mismatch fails with ClassCastException.
 */
public final class UiActionTask implements Function0 {
    public final int kind;
    public final Object total;
    public final Object system;

    public UiActionTask(ChatViewModel system, Object total, int i) {
        this.kind = i;
        this.system = system;
        this.total = total;
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order.
     */
    public UiActionTask(Object total, int i, Object system) {
        this.kind = i;
        this.total = total;
        this.system = system;
    }


    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Each call builds a new transcriber from the current settings.
                return new SpeechTranscriber((Application) this.total, ((ChatViewModel) this.system).getSettings());

            case 1:
                ((Function1) this.total).invoke((String) this.system);
                return Unit.INSTANCE;

            case 2: {
                String url = ((SearchResult) this.system).url;
                ((Function1) this.total).invoke(url);
                return Unit.INSTANCE;
            }

            case 3:
                ((c0_2) this.total).setValue(Boolean.FALSE);
                ((ChatViewModel) this.system).setRecording(true);
                return Unit.INSTANCE;

            // Replaces the value with a range that covers the whole text, for example 0 to 5 for
            // "hello", and then calls b() on total.
            case 4: {
                c0_2 textState;
                textState = (c0_2) this.system;
                String valueText = ((z_2) textState.getValue()).a_3.a;
                int length = valueText.length();

                textState.setValue(z_2.a(
                        (z_2) textState.getValue(),
                        null,
                        ChatScreenKt.textRange(0, length),
                        5
                ));

                ((c0.o_2) this.total).b();

                return Unit.INSTANCE;
            }

            case 5: {
                String path = ((GeneratedImage) this.total).path;
                ((ChatViewModel) this.system).saveImage(path);
                return Unit.INSTANCE;
            }

            case 6: {
                // Start image generation for the image prompt
                boolean includeThisPagePrompt = ((UiState) this.total).autoImprovePrompt;
                ChatViewModel v = (ChatViewModel) this.system;

                MutableStateFlow j;
                Object value;
                String prompt;

                j = v.uiState;
                prompt = StringsKt.trim(((UiState) j.getValue()).imagePrompt).toString();
                // Does nothing while a generation is running, or when I() holds for the prompt.
                if(StringsKt.isBlank(prompt) || ((UiState) j.getValue()).isGeneratingImage) {
                    return Unit.INSTANCE;
                }

                // Without credentials only the error text is set, and no job is launched.
                if(!v.getSettings().hasCloudflareCredentials()) {
                    // Credentials missing: report an error
                    do {
                        value = j.getValue();
                    } while (!j.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, "Cloudflare Account ID + token required for images", false, false, false, false, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -8193, 4194303)));

                    return Unit.INSTANCE;
                }

                // Any earlier job is passed to cancel(null) before the field is replaced by the new
                // launch.
                Job job = v.improveJob;
                if(job != null) {
                    job.cancel(null);
                }

                v.improveJob = BuildersKt.launch(
                        ViewModelKt.getViewModelScope(v),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new GenerateImageJob(prompt, includeThisPagePrompt, v, null)
                );

                return Unit.INSTANCE;
            }

            case 7: {
                ImageModel model = (ImageModel) this.total;

                AppSettings settingsStore = ((ChatViewModel) this.system).getSettings();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                settingsStore.prefs.edit().putString("image_model", model.id).apply();
                MutableStateFlow j = ((ChatViewModel) this.system).uiState;

                Object value;
                // Same retry pattern as above; only the image model field changes.
                do {
                    value = j.getValue();
                } while(!j.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, null, false, false, false, false, null, model, null, null, 0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -524289, 4194303)));

                return Unit.INSTANCE;
            }

            case 8: {
                GeneratedImage img = (GeneratedImage) this.total;

                // A null image is ignored.
                if(img != null) {
                    ((ImagePickerCallback) this.system).invoke(img);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                GeneratedImage img2 = (GeneratedImage) this.total;

                // A null image is ignored.
                if(img2 != null) {
                    ((ImageSaveAction) this.system).invoke(img2);
                }
                return Unit.INSTANCE;
            }

            case 10:
                ((c0_2) this.system).setValue((GeneratedImage) this.total);
                return Unit.INSTANCE;

            case 11:
                ((x0.h_2) this.total).b(new F0.f_2(StringsKt.trimEnd(((CodeFence) this.system).code).toString(), null, 6));
                return Unit.INSTANCE;

            case 12:
                ((c0_2) this.system).setValue((ModelProvider) this.total);
                return Unit.INSTANCE;

            case 13: {
                SttConfig mode = (SttConfig) this.total;
                AppSettings settings2 = ((ChatViewModel) this.system).getSettings();
                // Persists the mode key, then mirrors the mode into the UI state with the same
                // retry loop.
                settings2.prefs.edit().putString("stt_mode", mode.key).apply();
                MutableStateFlow k = ((ChatViewModel) this.system).uiState;
                Object value3;
                do {
                    value3 = k.getValue();
                } while(!k.compareAndSet(value3, UiState.copy(
                        (UiState) value3, null, null, null, null, null, false, false, false, false, false, 0.0F, 0,
                        null, null, false, false, false, false, null, null, null, null, 0, null, null, mode, false,
                        false, false, null, null, null, null, false, null, false, null, null, null, null, null,
                        null, null, null, null, false, false, false, false, false, false, null, null, null,
                        -33554433, 4194303
                )));

                return Unit.INSTANCE;
            }

            // Every kind above 13 is treated as a web search mode change.
            default: {
                ChatViewModel vm = (ChatViewModel) this.system;

                vm.setWebSearchMode((WebSearchMode) this.total);

                return Unit.INSTANCE;
            }
        }
    }
}
