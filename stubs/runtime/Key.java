// Stand-in: Compose's CompositionLocal under a renamed class (the key of a composition-local map).
package runtime;

public abstract class Key {
}
