// Stand-in: a ComposeUiNode setter (measure policy, locals, key hash, modifier).
package w0;

public interface h_2 {
    void a(LayoutNode node, Object value);
}
