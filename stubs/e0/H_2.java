// Stand-in: Compose's Outline under its minified name.
package e0;

public abstract class H_2 {
}
