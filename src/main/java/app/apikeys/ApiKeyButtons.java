/*
 * Draws the label content of many buttons and one list-item header from a single Function3 class.
 * Each shared static instance carries an index, and invoke switches on that index to emit text
 * into the composer it is handed; two cases emit extra elements. The instances are made once at
 * class load and are wrapped as composable content in ApiKeyComposables, DialogComposables,
 * MiscComposables and SettingsComposables. Every case casts its three arguments, checks that the
 * scope is non-null, then either skips its group or draws, and returns Unit.
 */
package app.apikeys;

import I.TextKt;
import app.theme.Palette;
import app.settings.SettingsWidgets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content for text buttons and list items; index picks which one is drawn.
public final class ApiKeyButtons implements Function3 {
    /**
     * Each instance's index selects one case in invoke. Some pairs draw the same thing: 4 and 8
     * are both a red Delete, and 5 and 9 are both a plain Cancel. Each still keeps its own index,
     * so changing one case leaves the other's screen as it was.
     */
    public static final ApiKeyButtons newButton = new ApiKeyButtons(0);          /* "New" */
    public static final ApiKeyButtons deleteButton = new ApiKeyButtons(1);          /* "Delete", 12sp */
    public static final ApiKeyButtons addApiKeys = new ApiKeyButtons(2);          /* "Add API keys" */
    public static final ApiKeyButtons generateImage = new ApiKeyButtons(3);          /* "Generate an image" */
    public static final ApiKeyButtons deleteConfirm = new ApiKeyButtons(4);          /* "Delete" */
    public static final ApiKeyButtons cancelButton = new ApiKeyButtons(5);          /* "Cancel" */
    public static final ApiKeyButtons dangerCancel = new ApiKeyButtons(6);          /* "Cancel", colored and weighted */
    public static final ApiKeyButtons openInChat = new ApiKeyButtons(7);          /* "Open in chat" */
    public static final ApiKeyButtons deleteItem = new ApiKeyButtons(8);          /* "Delete" */
    public static final ApiKeyButtons cancelAction = new ApiKeyButtons(9);          /* "Cancel" */
    public static final ApiKeyButtons copyButton = new ApiKeyButtons(10);         /* icon + "Copy" */
    public static final ApiKeyButtons changeButton = new ApiKeyButtons(11);         /* "Change…" */
    public static final ApiKeyButtons usePicturesFolder = new ApiKeyButtons(12);         /* "Use Pictures folder" */
    public static final ApiKeyButtons checkLiveModels = new ApiKeyButtons(13);         /* "Check live Groq models from API" */
    public static final ApiKeyButtons removeButton = new ApiKeyButtons(14);         /* "Remove" */
    public static final ApiKeyButtons addToCatalog = new ApiKeyButtons(15);         /* "Add to catalog" */
    public static final ApiKeyButtons saveButton = new ApiKeyButtons(16);         /* "Save" */
    public static final ApiKeyButtons encryptedNotice = new ApiKeyButtons(17);         /* "API keys" header + "Stored encrypted…" */
    public static final ApiKeyButtons linkKeysFolder = new ApiKeyButtons(18);         /* "Link keys folder…" */
    public static final ApiKeyButtons reimportButton = new ApiKeyButtons(19);         /* "Re-import now" */
    public static final ApiKeyButtons unlinkButton = new ApiKeyButtons(20);         /* "Unlink" */
    public static final ApiKeyButtons chooseFolderButton = new ApiKeyButtons(21);         /* "Choose a different folder…" */
    /**
     * Set at construction and read only by the switch in invoke, so an instance always draws the
     * same label.
     */
    public final int index;
    /**
     * Any int is accepted here. An index that matches no case, such as 21, 99 or -1, reaches the
     * default branch and draws the folder-choice label.
     */
    public ApiKeyButtons(int index) { this.index = index; }
    // Each body skips drawing when nothing changed and the composer can skip.
    @Override public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The arguments are cast without checks. A different scope type, a different composer type
        // or a non-Number third argument throws ClassCastException.
        switch (index) {
            // Every case takes the same steps in this order: cast the arguments, null-check the
            // scope, test for skipping, then draw. Because the null check comes first, a null
            // scope fails before anything is emitted. Index 0 is drawn through
            // ApiKeyComposables.newChatLabel.
            case 0: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                // The quoted string only appears in the failure message; it has no effect when the
                // scope is non-null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Skipping needs the 16 bit set and the 1 bit clear in changed, plus a composer
                // that reports skipping. With a skipping composer, changed 16 skips, while 17, 1
                // or 0 always draw; 16 also draws when getSkipping() returns false.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // Skipping to the group end emits nothing for this call, so the composer keeps
                    // the content from the previous draw.
                    composer.skipToGroupEnd();
                } else {
                    // Plain labels with no color, size or weight (cases 0, 2, 3, 5, 9 and 15) all
                    // pass 6, 0, 131070 after the composer. Copy that triple together with the
                    // argument list when adding another plain label.
                    TextKt.Text("New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Unit is returned whether the group was skipped or drawn, so callers get no
                // result from the content.
                return Unit.INSTANCE;
            }
            // Drawn through ApiKeyComposables.smallDeleteLabel.
            case 1: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Red text at size 12. The cases that set both color and size all pass 3462
                    // and 131058: this one, 14, the Copy text in 10 and the notice text in 17.
                    // Those trailing values go together with that set of arguments.
                    TextKt.Text("Delete", null, Palette.danger, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 2: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Add API keys", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Drawn through MiscComposables.generateImageLabel.
            case 3: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Generate an image", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Drawn through MiscComposables.deleteLabel.
            case 4: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Color without a size passes 390 and 131066. Cases 4 and 8 both produce this
                    // red Delete at the default size, which differs from the size-12 Delete of
                    // index 1.
                    TextKt.Text("Delete", null, Palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Drawn through MiscComposables.cancelLabel, which MiscComposables.buttonLabel also
            // names.
            case 5: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Drawn through DialogComposables.dangerCancelLabel.
            case 6: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Red and SemiBold together pass 196998 and 131034. SemiBold alone in case 16
                    // passes 196614 and 131038, so each value pair goes with its own set of
                    // arguments.
                    TextKt.Text("Cancel", null, Palette.danger, 0L, null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            // Drawn through DialogComposables.openInChatLabel.
            case 7: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Size without color passes 3078 and 131062, the same as cases 11, 12, 13, 18,
                    // 19, 20 and the default.
                    TextKt.Text("Open in chat", null, 0L, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // Drawn through SettingsComposables.deleteLabel; its output matches case 4.
            case 8: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Delete", null, Palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Drawn through SettingsComposables.cancelLabel and its alias buttonLabel; its output
            // matches case 5.
            case 9: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Drawn through SettingsComposables.copyLabel.
            case 10: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the text-only cases, this one emits three elements in order: an icon
                    // sized 15, a spacer of width 5, then the text at size 13. A single color
                    // local feeds both the icon and the text, so the two stay matched.
                    k0.ImageVector icon = H2.l_2.z();
                    long color = e0.u_2.White;
                    I.IconKt.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 15), color, composer, 3504, 0);
                    s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(5));
                    TextKt.Text("Copy", null, color, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 11: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Size 13 is shared by the action labels in cases 11, 12 and 18 through the
                    // default.
                    TextKt.Text("Change…", null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 12: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Use Pictures folder", null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 13: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Check live Groq models from API", null, 0L, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 14: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Red at size 11, the smallest size set in this class.
                    TextKt.Text("Remove", null, Palette.danger, a.a_2.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 15: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Add to catalog", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // SemiBold with the default color and size; this is the only weighted label
                    // here without a color.
                    TextKt.Text("Save", null, 0L, 0L, null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            // This case alone takes a t.LazyItemScope item scope instead of a row scope, so it only fits
            // list item content. Used as button content, the cast fails.
            case 17: { t.LazyItemScope item = (t.LazyItemScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The section title is emitted before the muted line, so within the item the
                    // header comes first and the notice follows.
                    SettingsWidgets.SectionTitle("API keys", composer, 6);
                    // Muted color at size 12 uses the same color-plus-size trailing values as the
                    // red labels.
                    TextKt.Text("Stored encrypted on this device.", null, Palette.muted, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 18: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Link keys folder…", null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 19: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Re-import now", null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 20: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Unlink", null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            // The default also serves index 21. A new case numbered 21 or higher therefore needs
            // its own case label, or it would fall into this branch and draw the folder-choice
            // text.
            default: { s.RowScope rowScope = (s.RowScope) scopeArg; L.ComposerImpl composer = (L.ComposerImpl) composerArg; int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Choose a different folder…", null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
