// Stand-in: the composed factory of Modifier.horizontalScroll (scrolling is not honoured).
package androidx.compose.foundation;

public final class f_2 {
    public f_2(n.ScrollState state, boolean reverse, Object flingBehavior, boolean scrollable, boolean vertical) {
    }
}
