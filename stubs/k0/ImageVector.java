// Stand-in: Compose's ImageVector: an icon, drawn as a placeholder and named by its description.
package k0;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
