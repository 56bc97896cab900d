// Stand-in: the class of Compose's Composer.Empty marker under a renamed class (L.W_2 is that class).
package runtime;

public class Empty {
}
