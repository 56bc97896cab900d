// Stand-in: Compose's GenericFontFamily under its minified name; d is the family name.
package K0;

public final class m_2 {
    public final String d;

    public m_2(String name) {
        this.d = name;
    }
}
