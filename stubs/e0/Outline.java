// Stand-in: Compose's Outline.
package e0;

public abstract class Outline {
}
