// Stand-in: Compose's ScrollState.
package n;

public final class G0_2 {
}
