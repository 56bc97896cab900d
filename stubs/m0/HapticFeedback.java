// Stand-in: Compose's HapticFeedback.
package m0;

public interface HapticFeedback {
}
