// Stand-in: Compose's DrawStyle.
package g0;

public abstract class DrawStyle {
}
