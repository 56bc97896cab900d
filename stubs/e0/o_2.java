// Stand-in: Compose's Brush under its minified name.
package e0;

public abstract class o_2 {
}
