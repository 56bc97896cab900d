// Stand-in: foundation's ClickableText: a TextView whose click calls onClick with an offset (0, or a link's start when the link is clicked).
package A;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableTextKt {
    /**
     * softWrap, overflow, maxLines and onTextLayout go unused here, unlike in Compose.
     */
    public static void ClickableText(F0.AnnotatedString text, X.Modifier modifier, F0.TextStyle style, boolean softWrap, int overflow, int maxLines, Object onTextLayout, Function1 onClick, L.ComposerImpl composer, int changed, int defaults) {
        w0.LayoutNode node = I.TextKt.text(composer, text.a, modifier, 0L, 0L, null, null, null, style);
        node.styled = text.styled(onClick);
        node.onClick = (Function0) () -> onClick.invoke(0);
    }
}
