// Stand-in: Compose's materializeModifier and Modifier.composed (the composed factory, a scroll, is dropped).
package X;

public final class ComposedModifierKt {
    public static Modifier d(L.ComposerImpl composer, Modifier modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : new Modifier("none", null, null, modifier, null);
    }

    public static Modifier b(Modifier modifier, Object factory) {
        return d(null, modifier);
    }
}
