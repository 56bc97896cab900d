// Stand-in: Compose's RoundedCornerShape (shapes are not drawn).
package z;

public final class RoundedCornerShape {
}
