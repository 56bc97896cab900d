// Stand-in: Compose's ImageVector: an icon, drawn as a placeholder and named by its description.
package k0;

public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
