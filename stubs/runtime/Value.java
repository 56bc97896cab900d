// Stand-in: Compose's ValueHolder under a renamed interface (a value of a composition-local map).
package runtime;

public interface Value {
}
