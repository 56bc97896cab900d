package app.apikeys;

import app.theme.AppColors;

/**
 * The bodies of the composable lambdas that the holder classes wrap (KeyComposables, ...).
 */
public final class ComposableBodies {
    /** KeyComposables.codeActionIcon: the copy icon of a code block's button. */
    public static final g2.e_2 keyLambdaBody = (composer, changed) -> {
        I.S_2.a(H2.l_2.z(), "Copy code", androidx.compose.foundation.layout.c_2.i(X.n_2.a, 16), AppColors.secondaryText, (L.p_2) composer, 48, 0);
        return T1.m_2.a;
    };
}
