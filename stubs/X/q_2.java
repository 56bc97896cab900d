// Stand-in: Compose's Modifier (also spelled X.Modifier, whose instances these are): a chain of elements that the views honour in part.
package X;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    /** padding, width, height, fill, weight, background, clickable, pointerInput; none for the empty modifier or a chain */
    public final String kind;
    public final float[] v;
    public final Object arg;
    final q_2 outer;
    final q_2 inner;

    q_2(String kind, Object arg, float[] v, q_2 outer, q_2 inner) {
        this.kind = kind;
        this.arg = arg;
        this.v = v;
        this.outer = outer;
        this.inner = inner;
    }

    /** then(other) */
    public Modifier e(q_2 other) {
        return new Modifier("none", null, null, this, other);
    }

    public static List<q_2> elements(q_2 modifier) {
        ArrayList<q_2> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    static void collect(q_2 modifier, List<q_2> out) {
        if (modifier == null) {
            return;
        }
        collect(modifier.outer, out);
        if (!"none".equals(modifier.kind)) {
            out.add(modifier);
        }
        collect(modifier.inner, out);
    }
}
