// Stand-in: Compose's Brush.
package e0;

public abstract class Brush {
}
