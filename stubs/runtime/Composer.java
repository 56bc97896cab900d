// Stand-in: Compose's Composer under its readable name: its remembered-slot calls, implemented by the composer stand-in L.ComposerImpl.
package runtime;

/**
 * Composer's many other members are left out here.
 */
public interface Composer {
    Object rememberedValue();

    void updateRememberedValue(Object value);
}
