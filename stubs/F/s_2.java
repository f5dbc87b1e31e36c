// Stand-in for Compose's Composer (androidx.compose.runtime.ComposerImpl): runs composable code,
// keeps remembered values per group by slot position, builds the node tree. The one composer class.
package F;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import node.UiNode;

public class s_2 {
    /** The "nothing stored yet" slot marker (Composer.Empty). */
    public static final Object EMPTY = m_2.a;

    /** Objects kept in slots that want to hear when they enter or leave the composition. */
    public interface Observer {
        void remembered();

        void forgotten();
    }

    static final class Group {
        final int key;
        final Object objectKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;
        Object factory;
        Map<Object, Object> locals;
        int slot, child;
        boolean inserted;

        Group(int key, Object objectKey, boolean isNode) {
            this.key = key;
            this.objectKey = objectKey;
            this.isNode = isNode;
        }
    }

    private static final java.util.concurrent.CopyOnWriteArrayList<Runnable> invalidationListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    private static final ThreadLocal<int[]> composingHere = ThreadLocal.withInitial(() -> new int[1]);

    /**
     * A state was written: every composition that listens schedules a recomposition. Writes made
     * while composing on this thread (rememberUpdatedState and the like) are part of that
     * composition and schedule nothing.
     */
    public static void stateWritten() {
        if (composingHere.get()[0] > 0) {
            return;
        }
        for (Runnable r : invalidationListeners) {
            r.run();
        }
    }

    public static void addInvalidationListener(Runnable listener) {
        invalidationListeners.add(listener);
    }

    public static void removeInvalidationListener(Runnable listener) {
        invalidationListeners.remove(listener);
    }

    // Applier (obfuscated and readable names).
    public e_2 a;
    public e_2 applier;
    // Whether the current group is composed for the first time.
    public boolean O;
    public boolean inserting;
    // Compound key hash of the current position.
    public int P_3;
    public int compoundKeyHash;
    public int currentCompositeKeyHash;
    public int compositeKeyHash;

    private final Group root = new Group(0, null, false);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> localStack = new ArrayList<>();
    private final ArrayList<Observer> toRemember = new ArrayList<>();
    private final ArrayList<Observer> toForget = new ArrayList<>();
    private Group current;
    private int hash;
    private Map<Object, Object> parentLocals = new HashMap<>();
    private boolean composing;

    public s_2(e_2 applier) {
        this.a = applier;
        this.applier = applier;
    }

    // ---- whole composition ----

    /** Runs content (a composable lambda of (composer, changed)) as the whole composition. */
    public void compose(Object content) {
        if (composing) {
            return;
        }
        composing = true;
        try {
            UiNode rootNode = a.root;
            rootNode.children.clear();
            nodes.clear();
            nodes.add(rootNode);
            stack.clear();
            localStack.clear();
            localStack.add(parentLocals);
            current = root;
            root.slot = 0;
            root.child = 0;
            hash = 0;
            root.inserted = root.children.isEmpty() && root.slots.isEmpty();
            setInserting(root.inserted);
            setHash();
            startGroup(100);
            composingHere.get()[0]++;
            try {
                c_2.invokeComposable(content, this, 1);
            } finally {
                composingHere.get()[0]--;
            }
            endGroup();
            trim(root);
        } finally {
            composing = false;
            applyObservers();
        }
    }

    /** Forgets everything remembered (the composition leaves). */
    public void dispose() {
        forgetAll(root);
        root.children.clear();
        root.slots.clear();
        applyObservers();
        a.root.children.clear();
    }

    /** Locals the composition starts with (from a parent composition). */
    public void setParentLocals(Map<Object, Object> locals) {
        parentLocals = locals == null ? new HashMap<>() : locals;
    }

    private void applyObservers() {
        ArrayList<Observer> forget = new ArrayList<>(toForget);
        ArrayList<Observer> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).forgotten();
        }
        for (Observer o : remember) {
            o.remembered();
        }
    }

    private void setInserting(boolean value) {
        O = value;
        inserting = value;
    }

    private void setHash() {
        P_3 = hash;
        compoundKeyHash = hash;
        currentCompositeKeyHash = hash;
        compositeKeyHash = hash;
    }

    // ---- groups ----

    private void start(int key, Object objectKey, boolean isNode) {
        Group parent = current;
        Group g = null;
        int idx = parent.child;
        for (int i = idx; i < parent.children.size(); i++) {
            Group c = parent.children.get(i);
            if (c.key == key && c.isNode == isNode && java.util.Objects.equals(c.objectKey, objectKey)) {
                g = c;
                for (int k = i - 1; k >= idx; k--) {
                    forgetAll(parent.children.remove(k));
                }
                break;
            }
        }
        if (g == null) {
            g = new Group(key, objectKey, isNode);
            g.inserted = true;
            parent.children.add(idx, g);
        } else {
            g.inserted = false;
        }
        parent.child = idx + 1;
        stack.add(parent);
        current = g;
        g.slot = 0;
        g.child = 0;
        g.locals = null;
        setInserting(g.inserted);
        hash = Integer.rotateLeft(hash, 3) ^ (objectKey != null ? objectKey.hashCode() : key);
        setHash();
    }

    private void endImpl(boolean isNode) {
        Group g = current;
        trim(g);
        if (g.locals != null) {
            localStack.remove(localStack.size() - 1);
        }
        if (g.isNode && nodes.size() > 1) {
            nodes.remove(nodes.size() - 1);
        }
        hash = Integer.rotateRight(hash ^ (g.objectKey != null ? g.objectKey.hashCode() : g.key), 3);
        current = stack.remove(stack.size() - 1);
        setInserting(current.inserted);
        setHash();
    }

    private void trim(Group g) {
        while (g.slots.size() > g.slot) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > g.child) {
            forgetAll(g.children.remove(g.children.size() - 1));
        }
    }

    private void forgetAll(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forgetAll(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof Observer) {
            toForget.add((Observer) value);
            toRemember.remove(value);
        }
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public void U(int key) {
        start(key, null, false);
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    /** Starts a group told apart from its siblings by dataKey too (movable/keyed group). */
    public void Q(int key, int kind, Object dataKey, Object data) {
        start(key, dataKey, false);
    }

    public void endReplaceableGroup() {
        endImpl(false);
    }

    public void endReplaceableGroup(boolean isNode) {
        endImpl(isNode);
    }

    public void endGroup() {
        endImpl(false);
    }

    public void endGroup(boolean isNode) {
        endImpl(isNode);
    }

    public void end(boolean isNode) {
        endImpl(isNode);
    }

    public void t(boolean isNode) {
        endImpl(isNode);
    }

    public s_2 startRestartGroup(int key) {
        start(key, null, false);
        return this;
    }

    public s_2 V(int key) {
        start(key, null, false);
        return this;
    }

    /** Ends a restartable group; the returned scope records the lambda that would restart it. */
    public q0_2 endRestartGroup() {
        endImpl(false);
        return new q0_2();
    }

    public q0_2 v() {
        return endRestartGroup();
    }

    public void startDefaults() {
        start(-127, null, false);
    }

    public void R() {
        startDefaults();
    }

    public void endDefaults() {
        endImpl(false);
    }

    public void u() {
        endImpl(false);
    }

    /** Defaults are never invalidated on their own here. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean A() {
        return false;
    }

    /** Every composition runs every body, so nothing is ever skipped. */
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean B() {
        return false;
    }

    /** Keeps the rest of the current group as it is (its slots, groups and nodes). */
    public void skipToGroupEnd() {
        Group g = current;
        g.slot = g.slots.size();
        for (int i = g.child; i < g.children.size(); i++) {
            reattach(g.children.get(i));
        }
        g.child = g.children.size();
    }

    public void P() {
        skipToGroupEnd();
    }

    private void reattach(Group g) {
        if (g.isNode) {
            if (g.node != null) {
                attach(g.node);
            }
            return;
        }
        for (Group c : g.children) {
            reattach(c);
        }
    }

    // ---- slots ----

    /**
     * Next slot of the current group, or EMPTY when there is none yet. A group composed for the
     * first time has no slots to read: reads give EMPTY and writes append (as in Compose).
     */
    public Object rememberedValue() {
        Group g = current;
        if (g.inserted) {
            return EMPTY;
        }
        if (g.slot < g.slots.size()) {
            return g.slots.get(g.slot++);
        }
        g.slots.add(EMPTY);
        g.slot++;
        return EMPTY;
    }

    public Object K() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Stores value in the slot just read (appends it while the group is new). */
    public void updateRememberedValue(Object value) {
        Group g = current;
        Object old = null;
        if (g.inserted || g.slot == 0) {
            g.slots.add(g.slot, value);
            g.slot++;
        } else {
            old = g.slots.set(g.slot - 1, value);
        }
        if (old != value) {
            forgetValue(old);
            if (value instanceof Observer) {
                toRemember.add((Observer) value);
            }
        }
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    /** remember { init() }. */
    public Object remember(Object init) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = c_2.invoke0(init);
            updateRememberedValue(v);
        }
        return v;
    }

    /** remember(key) { init() }: computed again when key changes. */
    public Object remember(Object key, Object init) {
        boolean changed = changed(key);
        Object v = rememberedValue();
        if (changed || v == EMPTY) {
            v = c_2.invoke0(init);
            updateRememberedValue(v);
        }
        return v;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean h(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean f(long value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean e(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean d(float value) {
        return changed((Object) value);
    }

    // ---- nodes ----

    public void startNode() {
        start(125, null, true);
    }

    public void X() {
        startNode();
    }

    public void startReusableNode() {
        startNode();
    }

    /** Creates the node of the group just started (while inserting). */
    public void createNode(Object factory) {
        Group g = current;
        g.factory = factory;
        g.node = (UiNode) c_2.invoke0(factory);
        enterNode(g.node);
    }

    public void o(Object factory) {
        createNode(factory);
    }

    /** Takes up again the node this group made before. */
    public void useNode() {
        Group g = current;
        if (g.node == null) {
            g.node = (UiNode) c_2.invoke0(g.factory);
        }
        enterNode(g.node);
    }

    public void j0() {
        useNode();
    }

    /** Another name for startReusableNode: the node's group starts here. */
    public void validateNode() {
        startNode();
    }

    public void endNode() {
        endImpl(true);
    }

    private void enterNode(UiNode node) {
        node.children.clear();
        attach(node);
        nodes.add(node);
    }

    private void attach(UiNode node) {
        UiNode parent = nodes.get(nodes.size() - 1);
        node.parent = parent;
        parent.children.add(node);
    }

    /** The node whose group is open (the innermost one). */
    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Runs block(node, value) on the current node (Composer.apply). */
    public void apply(Object value, Object block) {
        c_2.invoke2(block, currentNode(), value);
    }

    // ---- composition locals ----

    /** The values provided at this position: an immutable map from local to value. */
    public l0_2 currentCompositionLocalMap() {
        return new l0_2(localStack.get(localStack.size() - 1));
    }

    public l0_2 p() {
        return currentCompositionLocalMap();
    }

    public l0_2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public l0_2 currentLocals() {
        return currentCompositionLocalMap();
    }

    public l0_2 currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    /** Reads a composition local: the nearest provided value, else its default. */
    public Object consume(Object key) {
        N_2 local = (N_2) key;
        Map<Object, Object> map = localStack.get(localStack.size() - 1);
        if (map.containsKey(local)) {
            return map.get(local);
        }
        return local.defaultValue();
    }

    public Object m(Object local) {
        return consume(local);
    }

    /** Opens a group in which values provides the given locals. */
    public void startProviders(o0[] values) {
        start(201, null, false);
        HashMap<Object, Object> map = new HashMap<>(localStack.get(localStack.size() - 1));
        for (o0 v : values) {
            map.put(v.a, v.b);
        }
        current.locals = map;
        localStack.add(map);
    }

    public void endProviders() {
        endImpl(false);
    }

    /** Map of locals where this composition starts (for a nested one). */
    public Map<Object, Object> localsHere() {
        return localStack.get(localStack.size() - 1);
    }

    public boolean shouldSkip() {
        return false;
    }
}
