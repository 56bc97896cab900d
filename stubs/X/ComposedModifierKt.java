// Stand-in: Compose's materializeModifier and Modifier.composed (the composed factory, a scroll, is dropped).
package X;

public final class ComposedModifierKt {
    public static Modifier materializeModifier(L.ComposerImpl composer, Modifier modifier) {
        // Hands the modifier back unchanged, whereas Compose's materializeModifier runs the
        // factory of each composed element.
        return modifier instanceof Modifier ? (Modifier) modifier : new Modifier("none", null, null, modifier, null);
    }

    public static Modifier composed(Modifier modifier, Object factory) {
        return materializeModifier(null, modifier);
    }
}
