// Stand-in: Compose's Alignment.Vertical.
package X;

/**
 * Has no align method, unlike Compose's Alignment.Vertical, which places a child by its size and
 * the space.
 */
public class h_2 extends Alignment {
}
