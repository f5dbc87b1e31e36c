package app.detector

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import m.d_2

/**
 * 协程：SpringAnimationCoroutine
 *
 * 用弹簧动画（阻尼 0.5，刚度 400）把 [animatable] 动画到 1f。
 *
 * @property animatable 要执行动画的 Animatable
 */
class SpringAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        // Damping 0.5 is underdamped, so the value overshoots 1f and bounces before settling.
        animatable.animateTo(1f, d_2.l(0.5f, 400f, null, 4))
    }
}
