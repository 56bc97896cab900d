// Stand-in: Compose's Density under its minified name.
package R0;

public interface b_2 {
}
