/*
 * Wraps composable content in a full-size column painted with the app background in a rectangle,
 * then invokes the content inside it with a changed value of 0.
 */
package theme;

import app.theme.AppColors;

/**
 * The app theme: its content on the app's background, filling the screen.
 */
public class ThemeKt {
    public static void AppTheme(T.ComposableLambdaImpl content, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, AppColors.background, e0.J_2.RectangleShape);
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> content.invoke(composerArg, 0), composer, 0);
    }
}
