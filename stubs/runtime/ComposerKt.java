// Stand-in: Compose's Composer.Empty under a renamed class: the composer stand-in's marker for a slot that holds nothing yet.
package runtime;

public final class ComposerKt {
    public static final Empty EMPTY = L.l_2.Empty;
}
