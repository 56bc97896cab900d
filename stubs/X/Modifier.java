// Stand-in: Compose's Modifier, the readable name of X.q_2 (one implementation there).
package X;

public class Modifier extends q_2 {
    Modifier(String kind, Object arg, float[] v, q_2 outer, q_2 inner) {
        super(kind, arg, v, outer, inner);
    }

    /** One element. */
    public Modifier(String kind, Object arg, float... v) {
        super(kind, arg, v, null, null);
    }

    /** modifier.then(an element of this kind) */
    public static Modifier with(q_2 modifier, String kind, Object arg, float... v) {
        return modifier.e(new Modifier(kind, arg, v));
    }
}
