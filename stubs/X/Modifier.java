// Stand-in: Compose's Modifier: a chain of elements that the views honour in part.
package X;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    /** padding, width, height, fill, weight, background, clickable, pointerInput; none for the empty modifier or a chain */
    public final String kind;
    public final float[] v;
    public final Object arg;
    final Modifier outer;
    final Modifier inner;

    Modifier(String kind, Object arg, float[] v, Modifier outer, Modifier inner) {
        this.kind = kind;
        this.arg = arg;
        this.v = v;
        this.outer = outer;
        this.inner = inner;
    }

    /** One element. */
    public Modifier(String kind, Object arg, float... v) {
        this(kind, arg, v, null, null);
    }

    /** modifier.then(an element of this kind) */
    public static Modifier with(Modifier modifier, String kind, Object arg, float... v) {
        return modifier.then(new Modifier(kind, arg, v));
    }

    /** then(other) */
    public Modifier then(Modifier other) {
        // Always builds a new chain node, even when other is the empty modifier, whereas Compose's
        // then returns this unchanged for Modifier.Companion.
        return new Modifier("none", null, null, this, other);
    }

    public static List<Modifier> elements(Modifier modifier) {
        ArrayList<Modifier> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    static void collect(Modifier modifier, List<Modifier> out) {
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
