/*
 * Coordinates a staggered fade-in for list items and exposes three shared easing constants.
 * rememberCoordinator returns a PairSet built from the current uptime and a base delay, and
 * rebuilds it whenever the scan result or state argument changes. Callers pass that PairSet, with
 * each item's key and index, to staggeredFadeIn. That method records the key in the PairSet's seen
 * set and, the first time it sees the key inside the start window, computes a start delay. The
 * resulting alpha is driven by FadeInEffect and applied through GraphicsLayerLambda on the
 * returned modifier.
 */
package app.detector;

import android.os.SystemClock;
import app.model.ScanResult;

public abstract class AnimationHelpers {
    public static final m.u STANDARD_EASING;
    public static final m.u DECELERATE_EASING;
    public static final m.u ACCELERATE_EASING;

    static {
        STANDARD_EASING = new m.u((float) 0.2d, (float) 0.0d, (float) 0.0d, (float) 1.0d);
        DECELERATE_EASING = new m.u((float) 0.05d, (float) 0.7d, (float) 0.1d, (float) 1.0d);
        ACCELERATE_EASING = new m.u((float) 0.3d, (float) 0.0d, (float) 0.8d, (float) 0.15d);
    }

    public static final PairSet rememberCoordinator(ScanResult scanResult, Enum state, F.s_2 composer) {
        composer.U(2010360854);
        composer.U(1984804039);
        Object remembered = composer.K();
        F.Y_2 empty = F.m_2.a;
        if (remembered == empty) {
            remembered = new Object[1];
            composer.g0(remembered);
        }
        // Holds the last result so a new one can be told apart from a recomposition.
        Object[] objArr = (Object[]) remembered;
        composer.t(false);
        composer.U(1984805642);
        // The single | makes both composer.g calls run even when the first already reports a
        // change.
        boolean inputsChanged = composer.g(scanResult) | composer.g(state);
        Object rememberedPair = composer.K();
        if (inputsChanged || rememberedPair == empty) {
            // z compares by reference with the result kept in objArr, whose slot starts null. A
            // first non-null result or a new result object gets a 260 ms base delay, while a
            // change of state alone gives 0.
            boolean z = objArr[0] != scanResult;
            objArr[0] = scanResult;
            rememberedPair = new PairSet(SystemClock.uptimeMillis(), z ? 260L : 0L);
            composer.g0(rememberedPair);
        }
        PairSet pair = (PairSet) rememberedPair;
        composer.t(false);
        composer.t(false);
        return pair;
    }

    public static final R.k_2 staggeredFadeIn(R.k_2 scope, PairSet pair, Object key, int i, F.s_2 composer, int changed) {
        I1.h_2.f(scope, "<this>");
        I1.h_2.f(pair, "coordinator");
        I1.h_2.f(key, "key");
        composer.U(1062239594);
        composer.U(-1649607563);
        boolean inputsChanged = composer.g(pair) | composer.g(key);
        Object remembered = composer.K();
        if (inputsChanged || remembered == F.m_2.a) {
            // Keys first seen within 1.4 s of the start fade in after a delay staggered by their index.
            Long delay = null;
            if (pair.seen.add(key)) {
                long elapsed = SystemClock.uptimeMillis() - pair.first;
                if (elapsed <= 1400) {
                    // Example: if f0.c_2.p(i, 0, 12) yields 3, with base 260 and 100 ms elapsed,
                    // the delay is 3*34 + 260 - 100 = 262 ms. Later indexes wait longer, and time
                    // already spent since the start is subtracted.
                    delay = f0.c_2.l(f0.c_2.p(i, 0, 12) * 34L + pair.second - elapsed);
                }
            }
            m.c_2 animatable = m.d_2.a(delay == null ? 1.0f : 0.0f, 0.01f);
            remembered = new v1.d_2(animatable, delay);
            composer.g0(remembered);
        }
        v1.d_2 pair2 = (v1.d_2) remembered;
        composer.t(false);
        m.c_2 alpha = (m.c_2) pair2.a;
        Long startDelay = (Long) pair2.b;
        F.u.d(composer, new FadeInEffect(startDelay, alpha, null), pair2);
        R.k_2 layered = androidx.compose.ui.graphics.a_2.a(scope, new GraphicsLayerLambda(alpha, 1));
        composer.t(false);
        return layered;
    }
}
