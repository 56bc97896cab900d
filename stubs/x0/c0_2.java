// Stand-in: Compose's ClipboardManager.
package x0;

/**
 * Empty; Compose's ClipboardManager declares getText and setText.
 */
public interface c0_2 {
}
