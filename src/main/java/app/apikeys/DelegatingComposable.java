package app.apikeys;

import app.assistant.ChatViewModel;
import app.screens.ChatScreens;
import app.settings.SettingsWidgets;
import app.theme.Themes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: calls one of several composables again with updated
// change flags; `kind` selects which one.
public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Object value;
    public final int changed;

    /**
     * `value` must have the type the chosen kind casts it to: ChatViewModel for 0, String for 1,
     * T.ComposableLambdaImpl otherwise.
     */
    public DelegatingComposable(int changed, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        switch (kind) {
            case 0:
                // Sets the lowest bit before passing the flags on; for changed = 6 the argument to
                // L.d_2.updateChangedFlags is 7.
                int screenFlags = L.d_2.updateChangedFlags(changed | 1);
                ChatScreens.ChatScreen((ChatViewModel) value, composer, screenFlags);
                return Unit.INSTANCE;
            case 1:
                int titleFlags = L.d_2.updateChangedFlags(changed | 1);
                SettingsWidgets.SectionTitle((String) value, composer, titleFlags);
                return Unit.INSTANCE;
            default:
                int themeFlags = L.d_2.updateChangedFlags(changed | 1);
                Themes.AppTheme((T.ComposableLambdaImpl) value, composer, themeFlags);
                return Unit.INSTANCE;
        }
    }
}
