// Stand-in: a ComposeUiNode constructor.
package w0;

public interface i_2 {
    LayoutNode a();
}
