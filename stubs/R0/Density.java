// Stand-in: Compose's Density.
package R0;

public interface Density {
}
