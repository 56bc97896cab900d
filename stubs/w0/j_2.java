// Stand-in: ComposeUiNode.Companion: the node constructor and its setters (only the measure policy and the modifier are kept).
package w0;

public final class j_2 {
    public static final i_2 Constructor = () -> new LayoutNode("box");
    /**
     * Keeps only the type name; Compose measures with the policy.
     */
    public static final h_2 SetMeasurePolicy = (node, policy) -> node.type = ((u0.MeasurePolicy) policy).type;
    public static final h_2 SetResolvedCompositionLocals = (node, locals) -> { };
    public static final h_2 SetCompositeKeyHash = (node, hash) -> { };
    public static final h_2 SetModifier = (node, modifier) -> node.modifier = (X.Modifier) modifier;
}
