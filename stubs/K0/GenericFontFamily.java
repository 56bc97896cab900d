// Stand-in: Compose's GenericFontFamily; d is the family name.
package K0;

public final class GenericFontFamily {
    public final String d;

    public GenericFontFamily(String name) {
        this.d = name;
    }
}
