// Stand-in: Compose's Alignment.Horizontal.
package X;

/**
 * Has no align method, unlike Compose's Alignment.Horizontal, which places a child by size, space
 * and layout direction.
 */
public class g_2 extends Alignment {
}
