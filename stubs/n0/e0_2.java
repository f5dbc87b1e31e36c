// Stand-in for Compose's ComposeView: an Android view that owns a composition and its node tree.
// It composes its content once attached to a window, recomposes after a state write, prints the
// tree as indented text and clicks nodes by their text. Nothing is measured or drawn.
package n0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import node.UiNode;

public class e0_2 extends FrameLayout {
    private static e0_2 composing;

    private final UiNode root = new UiNode("Root");
    private final F.s_2 composer = new F.s_2(new F.e_2(root));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable invalidation = this::scheduleRecompose;
    private final Runnable recomposeTask = this::recomposeIfPending;
    private Object content;
    private Object parentContext;
    private boolean pending;
    private boolean composed;

    public e0_2(Context context) {
        super(context);
    }

    /** The host view composing right now (platform locals read their defaults from it). */
    public static e0_2 composing() {
        return composing;
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the composable content (a lambda of (composer, changed)) and composes it when attached. */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        F.s_2.addInvalidationListener(invalidation);
        if (content != null) {
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        F.s_2.removeInvalidationListener(invalidation);
        handler.removeCallbacks(recomposeTask);
        composer.dispose();
        composed = false;
    }

    private void scheduleRecompose() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        handler.post(recomposeTask);
    }

    private void recomposeIfPending() {
        boolean run;
        synchronized (this) {
            run = pending;
        }
        if (run) {
            recompose();
        }
    }

    /** Composes the content again from the root; remembered values keep their slots. */
    public void recompose() {
        synchronized (this) {
            pending = false;
        }
        if (content == null) {
            return;
        }
        e0_2 previous = composing;
        composing = this;
        try {
            composer.compose(content);
            composed = true;
        } finally {
            composing = previous;
        }
    }

    /** Recomposes while state writes are pending (a write during composition asks for another). */
    public void flush() {
        for (int i = 0; i < 10; i++) {
            boolean run;
            synchronized (this) {
                run = pending || (!composed && content != null);
            }
            if (!run) {
                return;
            }
            recompose();
        }
    }

    /** The root of the composed tree. */
    public UiNode getRoot() {
        flush();
        return root;
    }

    /** The composed screen as indented text, one node a line. */
    public String dump() {
        flush();
        StringBuilder sb = new StringBuilder();
        for (UiNode child : root.children) {
            sb.append(child.dump());
        }
        return sb.toString();
    }

    /** Clicks the clickable node at or above the node whose text or description is label. */
    public boolean clickText(String label) {
        flush();
        boolean clicked = root.clickText(label);
        flush();
        return clicked;
    }
}
