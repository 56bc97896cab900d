/*
 * Each non-null body draws into the composer it receives by casting it to L.ComposerImpl. The text
 * bodies go through text(), which passes one fixed string to Text, and the copy body draws a
 * size-16 icon. The bodies never read changed, so none of them skips on its own.
 */
package app.apikeys;

import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bodies of the composable lambdas that the holder classes wrap: dialog titles and texts
 * (composer, changed) and button labels (RowScope, composer, changed). A body that no screen draws
 * is null.
 */
public final class ComposableBodies {
    // KeyComposables.codeActionIcon: the copy icon of a code block's button
    public static final Function2 codeActionIconBody = (composer, changed) -> {
        // "Copy code" is the icon's content description, which screen readers announce; size 16
        // and the secondaryText color are fixed.
        I.IconKt.Icon(H2.l_2.z(), "Copy code", androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 16), AppColors.secondaryText, (L.ComposerImpl) composer, 48, 0);
        return Unit.INSTANCE;
    };
    // SettingsComposables' settingsThree to settingsEight: no screen draws them
    public static final Object settingsThreeBody = null;
    public static final Object settingsFourBody = null;
    public static final Object settingsFiveBody = null;
    public static final Object settingsSixBody = null;
    public static final Object settingsSevenBody = null;
    public static final Object settingsEightBody = null;
    // ApiKeyComposables: the history's delete dialog
    public static final Function2 deleteChatTitleBody = (composer, changed) -> text("Delete this chat?", composer);
    public static final Function2 deleteChatTextBody = (composer, changed) -> text("Its messages are removed from this device.", composer);
    public static final Object lambdaThreeBody = null;
    public static final Object lambdaFourBody = null;
    public static final Object lambdaFiveBody = null;
    public static final Object lambdaSixBody = null;
    public static final Object lambdaSevenBody = null;
    public static final Object lambdaNineBody = null;
    public static final Object lambdaTenBody = null;
    public static final Object lambdaElevenBody = null;
    // MiscComposables: the image panel and the gallery
    public static final Function2 imagePromptLabelBody = (composer, changed) -> text("Describe the image", composer);
    public static final Object miscFiveBody = null;
    public static final Function2 noImagesTextBody = (composer, changed) -> text("No images yet", composer);
    // DialogComposables: the image delete dialog and the details panel
    public static final Function2 deleteImageTitleBody = (composer, changed) -> text("Delete this image?", composer);
    public static final Function2 deleteImageTextBody = (composer, changed) -> text("The image file is removed from this device.", composer);
    /**
     * Takes a RowScope first because it fills a button's content slot; the text does not use the
     * scope.
     */
    public static final Function3 copyPromptLabelBody = (rowScope, composer, changed) -> text("Copy prompt", composer);

    /**
     * Returns Unit so each body can return its result directly; a composer of any other type fails
     * the cast with ClassCastException.
     */
    static Object text(String text, Object composer) {
        I.TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (L.ComposerImpl) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
