package app.assistant;

import com.quickknow.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screen.ChatScreenKt;

import theme.ThemeKt;

/**
 * Composable content of {@link MainActivity}: the chat screen inside the app theme.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ContentLambda(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch(this.kind) {
            case 0:
                // Runs the body unless the low two bits of the flags equal 2 and getSkipping() is true, in
                // which case skipToGroupEnd() is called instead. For example, flags 6 gives 6 & 3 = 2.
                if( (((Number) changedArg).intValue() & 3) != 2 || !((L.ComposerImpl) composerArg).getSkipping()) {
                    ChatScreenKt.ChatScreen((ChatViewModel) this.activity.viewModel.getValue(), (L.ComposerImpl) composerArg, 0);
                } else {
                    ((L.ComposerImpl) composerArg).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                L.ComposerImpl composer = (L.ComposerImpl) composerArg;
                if( (((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kind 1 wraps a new kind 0 instance, so the chat screen renders inside the
                    // app theme.
                    ThemeKt.AppTheme(T.ComposableLambdaKt.rememberComposableLambda(-77380612, new ContentLambda(this.activity, 0), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
