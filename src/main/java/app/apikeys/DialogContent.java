/*
 * Renders a single short text label. kind picks the source, and data is the one captured object
 * that the chosen case casts to its type: ImageModel, UiState, String, ModelProvider, SttConfig
 * or, for any other kind, WebSearchMode. Every case first checks whether the group can be skipped,
 * then calls TextKt.Text with a case-specific string and font size. If data is the wrong type for
 * the kind, the cast throws ClassCastException.
 */
package app.apikeys;

import I.TextKt;
import app.assistant.UiState;
import app.chat.store.ImageModel;
import app.chat.store.ModelProvider;
import app.chat.store.SttConfig;
import app.chat.store.WebSearchMode;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DialogContent implements Function2 {
    /**
     * Maps to the label: 0 is the image model name at 13 sp, 1 is the save path at 11 sp, 2 is the
     * raw string at default size, 3 is the provider name at 11 sp, 4 is the STT name at 12 sp, and
     * any other value is the web search mode name at 12 sp.
     */
    public final int kind;
    public final Object data;

    public DialogContent(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                L.ComposerImpl composer = (L.ComposerImpl) composerArg;
                // Drawing is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed 6 gives 6 & 3 = 2, so it may
                // skip, while changed 3 gives 3, so it always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String modelName = ((ImageModel) this.data).displayName;
                    // Cases that pass an explicit font size use 3072 and 131062 as the trailing
                    // arguments. Case 2 leaves the size at 0L and passes 0 and 131070 instead.
                    TextKt.Text(modelName, null, 0L, TranscriptSupport.intToSp(13), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            case 1:
                L.ComposerImpl composer2 = (L.ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String folderName = ((UiState) this.data).saveFolderName;
                    // When the stored folder name fails the StringsKt.isBlank check, a fixed default folder
                    // name is shown instead.
                    if (StringsKt.isBlank(folderName)) {
                        folderName = "QuickKnow";
                    }
                    // Builds the path shown to the user. For example, saveFolderName "Camera"
                    // shows "Pictures/Camera", and a blank name such as "  " shows
                    // "Pictures/QuickKnow".
                    String text = "Pictures/".concat(folderName);
                    TextKt.Text(text, null, 0L, TranscriptSupport.intToSp(11), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            case 2:
                L.ComposerImpl composer3 = (L.ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The captured object is used directly as the text, with every style argument
                    // left at its default.
                    String text2 = (String) this.data;
                    TextKt.Text(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                L.ComposerImpl composer4 = (L.ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String providerName = ((ModelProvider) this.data).displayName;
                    TextKt.Text(providerName, null, 0L, TranscriptSupport.intToSp(11), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer4, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            case 4:
                L.ComposerImpl composer5 = (L.ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    String sttName = ((SttConfig) this.data).displayName;
                    TextKt.Text(sttName, null, 0L, TranscriptSupport.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer5, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            default:
                L.ComposerImpl composer6 = (L.ComposerImpl) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    String searchModeName = ((WebSearchMode) this.data).displayName;
                    TextKt.Text(searchModeName, null, 0L, TranscriptSupport.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer6, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
        }
    }
}
