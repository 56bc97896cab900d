// Stand-in: Compose's DrawStyle under its minified name.
package g0;

public abstract class e_2 {
}
