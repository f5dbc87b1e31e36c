package app.detector;

import android.graphics.RenderNode;
import android.os.Build;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.render.RenderNodes;

/* Pointer offset that drives the glow, plus a RenderNode on API 31 and later. */
public final class GlowState {
    public final ParcelableSnapshotMutableState colorState = F.u.K(new W.c_2(W.c_2.b), F.Y_2.m);
    public boolean active;
    public final boolean supportsRenderNode = Build.VERSION.SDK_INT >= 31;
    /**
     * Null below API 31, so check supportsRenderNode before using it.
     */
    public final RenderNode renderNode = supportsRenderNode ? RenderNodes.create() : null;
}
