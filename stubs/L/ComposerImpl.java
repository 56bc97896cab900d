// Stand-in: Compose's ComposerImpl: runs composable code, builds the node tree, keeps remembered slots by group path.
package L;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import w0.LayoutNode;

public class ComposerImpl implements runtime.Composer {
    /** every composition builds its nodes anew, so this is always true */
    public boolean inserting = true;
    public int compositeKeyHash;

    static final ArrayList<ComposerImpl> roots = new ArrayList<>();
    static boolean scheduled;

    public final ViewGroup host;
    final Function2 content;
    final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    final HashSet<String> visited = new HashSet<>();
    Frame frame;
    public LayoutNode node;
    /** BackHandlers of the last composition, the innermost last */
    public final ArrayList<kotlin.jvm.functions.Function0> backHandlers = new ArrayList<>();

    static final class Frame {
        final Frame parent;
        final String path;
        final HashMap<String, Integer> keys = new HashMap<>();
        int cursor;
        int last = -1;

        Frame(Frame parent, String path) {
            this.parent = parent;
            this.path = path;
        }
    }

    public ComposerImpl(ViewGroup host, Function2 content) {
        this.host = host;
        this.content = content;
    }

    /** setContent: composes now and after every state write, until the host is detached. */
    public static ComposerImpl start(ViewGroup host, Function2 content) {
        ComposerImpl composer = new ComposerImpl(host, content);
        roots.add(composer);
        composer.compose();
        return composer;
    }

    public static void stop(ComposerImpl composer) {
        roots.remove(composer);
        composer.visited.clear();
        composer.forgetUnvisited();
    }

    /** A state write: one recomposition of every content, on the main looper. */
    public static synchronized void invalidate() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ComposerImpl.class) {
                scheduled = false;
            }
            for (ComposerImpl root : new ArrayList<>(roots)) {
                root.compose();
            }
        });
    }

    /** A back press: the last enabled BackHandler of any content handles it. */
    public static boolean back() {
        for (ComposerImpl root : roots) {
            if (!root.backHandlers.isEmpty()) {
                root.backHandlers.get(root.backHandlers.size() - 1).invoke();
                return true;
            }
        }
        return false;
    }

    public void compose() {
        visited.clear();
        backHandlers.clear();
        node = new LayoutNode("box");
        frame = new Frame(null, "");
        content.invoke(this, 1);
        forgetUnvisited();
        // The whole view tree is thrown away and rebuilt after each composition, where Compose
        // applies only the node changes.
        host.removeAllViews();
        host.addView(node.modal().view(host.getContext()));
    }

    void forgetUnvisited() {
        Iterator<Map.Entry<String, ArrayList<Object>>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<Object>> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                for (Object value : entry.getValue()) {
                    d_2.forget(value);
                }
                it.remove();
            }
        }
    }

    /** Opens a group; the n-th group of one key under one parent keeps its slots across compositions. */
    public void start(Object key) {
        String name = String.valueOf(key);
        Integer seen = frame.keys.get(name);
        frame.keys.put(name, seen == null ? 1 : seen + 1);
        frame = new Frame(frame, frame.path + "/" + name + (seen == null ? "" : "#" + seen));
        visited.add(frame.path);
    }

    public void end() {
        frame = frame.parent;
    }

    /** Adds a node under the current one and makes it current (the caller ends it with end(true)). */
    public LayoutNode begin(String type, X.Modifier modifier) {
        startNode();
        LayoutNode child = new LayoutNode(type);
        child.modifier = modifier;
        createNode(() -> child);
        return child;
    }

    /** A node without content. */
    public LayoutNode leaf(String type, X.Modifier modifier) {
        LayoutNode child = begin(type, modifier);
        end(true);
        return child;
    }

    /**
     * Always false, so every composable body runs on every composition, whereas Compose reports
     * true when a restarted group's inputs are unchanged so its body can be skipped.
     */
    public boolean getSkipping() {
        return false;
    }

    /**
     * Does nothing, since nothing is ever skipped here, while Compose's version jumps past the
     * rest of the current group.
     */
    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void end(boolean isNode) {
        if (isNode) {
            node = node.parent;
        }
        end();
    }

    public void startNode() {
        start("node");
    }

    public void createNode(w0.i_2 factory) {
        LayoutNode child = factory.a();
        child.parent = node;
        node.children.add(child);
        node = child;
    }

    public void useNode() {
    }

    public n0_2 getCurrentCompositionLocalMap() {
        return n0_2.a;
    }

    @Override
    public Object rememberedValue() {
        ArrayList<Object> list = slots.get(frame.path);
        frame.last = frame.cursor++;
        return list != null && frame.last < list.size() ? list.get(frame.last) : l_2.Empty;
    }

    @Override
    public void updateRememberedValue(Object value) {
        ArrayList<Object> list = slots.computeIfAbsent(frame.path, k -> new ArrayList<>());
        if (frame.last < 0) {
            frame.last = frame.cursor++;
        }
        while (list.size() <= frame.last) {
            list.add(l_2.Empty);
        }
        list.set(frame.last, value);
    }

    boolean changed(Object value, boolean instance) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == l_2.Empty || (instance ? old != value : !java.util.Objects.equals(old, value));
    }

    public boolean changed(Object value) {
        return changed(value, false);
    }

    public boolean changedInstance(Object value) {
        return changed(value, true);
    }

    public boolean changed(long value) {
        return changed(value, false);
    }

    public boolean changed(int value) {
        return changed(value, false);
    }
}
