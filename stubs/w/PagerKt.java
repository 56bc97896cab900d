// Stand-in: Compose's HorizontalPager: the current page only, in a box.
package w;

import kotlin.jvm.functions.Function4;

public final class PagerKt {
    public static void HorizontalPager(PagerState state, X.Modifier modifier, Function4 pageContent, L.ComposerImpl composer, int changed) {
        composer.begin("box", modifier);
        composer.start("page:" + state.currentPage);
        // Swiping is not handled here, unlike Compose's pager.
        pageContent.invoke(new PagerScope(), state.currentPage, composer, 0);
        composer.end();
        composer.end(true);
    }
}
