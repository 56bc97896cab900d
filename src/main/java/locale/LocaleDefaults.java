/*
 * Holds one F1.a_2, built with 6 when the class loads, as a shared static constant.
 */
package locale;

public abstract class LocaleDefaults {

    public static final F1.a_2 instance = new F1.a_2(6);

}
