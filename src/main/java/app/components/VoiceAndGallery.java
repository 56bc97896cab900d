package app.components;

import app.apikeys.GraphicsLambda;
import app.apikeys.ImagePickerCallback;
import app.apikeys.ImageSaveAction;
import app.apikeys.ImageUtils;
import app.apikeys.MiscComposables;
import app.apikeys.StateItemContent;
import app.apikeys.TimerContent;
import app.chat.store.GeneratedImage;
import app.theme.AppColors;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The chat screen's voice controls (the recording indicator with the live level and the m:ss
 * timer, and the row of buttons under the messages) and the gallery's grid and thumbnails.
 */
public final class VoiceAndGallery {
    /**
     * Phase 0 idle, 1 recording (the indicator shows, the mic button reads "Stop"), 2 transcribing
     * (the mic button is off): the indicator over the row of options.
     */
    public static void RecordingControls(float level, int seconds, int phase, Function0 onMic, Function0 onPaste, Function0 onCopy, Function0 onClear, L.ComposerImpl composer, int changed) {
        s.ColumnKt.Column(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            if (phase == 1) {
                RecordingIndicator(level, seconds, "Listening…", androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 8, 0), column, 0, 0);
            }
            Options(phase, onMic, onPaste, onCopy, onClear, column);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The options under the messages: mic (Stop while recording, off while transcribing), paste
     * into the question, copy the last answer (none without one) and clear the question.
     */
    public static void Options(int phase, Function0 onMic, Function0 onPaste, Function0 onCopy, Function0 onClear, L.ComposerImpl composer) {
        s.RowKt.Row(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 8, 0), (rowScope, composerRow, changedRow) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerRow;
            button(phase == 1 ? "Stop" : "Mic", onMic, phase != 2, row);
            button("Paste", onPaste, true, row);
            if (onCopy != null) {
                button("Copy answer", onCopy, true, row);
            }
            button("Clear", onClear, true, row);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    static void button(String label, Function0 onClick, boolean enabled, L.ComposerImpl composer) {
        I.y0.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                new T.ComposableLambdaImpl(label.hashCode(), new StateItemContent(new k0.ImageVector(label), 15, label), true), composer, 0, 506);
    }

    /** A card with the recording row: mic icon, waveform of the level, m:ss and the label. */
    public static void RecordingIndicator(float level, int seconds, String label, X.Modifier modifier, L.ComposerImpl composer, int changed, int defaults) {
        X.Modifier card = androidx.compose.foundation.BackgroundKt.background(modifier, AppColors.surface, e0.J_2.RectangleShape);
        s.ColumnKt.Column(card, (scope, composerArg, changedArg) -> new TimerContent(level, seconds, label).invoke(composerArg, 0), composer, 0);
    }

    /** Bars whose height follows the level (0 to 1), drawn on a canvas. */
    public static void Waveform(float level, X.Modifier modifier, L.ComposerImpl composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, new GraphicsLambda((L.State) () -> level, 0), composer, 0);
    }

    /**
     * The gallery: its grid (content), or when there are no images a note and the way to make one
     * (onEmpty). Sharing and saving are the viewer's.
     */
    public static void ImageGrid(List images, int columns, float spacing, float padding, Function0 onEmpty, ImagePickerCallback share, ImageSaveAction save, Function1 content, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(s.RowScope.a().then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), padding);
        if (!images.isEmpty()) {
            u.LazyGridDslKt.LazyVerticalGrid(modifier, content, composer, 0);
            return;
        }
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            MiscComposables.noImagesText.invoke(column, 0);
            I.y0.TextButton(onEmpty, null, false, null, null, null, null, null, null, MiscComposables.generateImageLabel, column, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** An image at the given size (its bitmap only while visible), which onClick opens. */
    public static void ImageThumbnail(GeneratedImage image, float size, boolean visible, Function0 onClick, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, size), onClick);
        e0.AndroidImageBitmap bitmap = visible ? ImageUtils.loadCachedBitmap(image.path, 512, composer, 0) : null;
        if (bitmap != null) {
            l1.ImageKt.Image(bitmap, image.prompt, modifier, u0.ContentScale.Fit, composer, 0);
        } else {
            s.SpacerKt.Spacer(composer, modifier);
        }
    }
}
