/*
 * Runs an update check and turns its result into a short Toast, staying silent when an update is
 * available.
 */
package app.detector

import android.content.Context
import android.widget.Toast
import com.evvilio.detect.core.Available
import com.evvilio.detect.core.NoResult
import com.evvilio.detect.core.ProbeEngine
import com.evvilio.detect.core.SuspendMarkers

/**
 * 协程：CheckUpdateCoroutine
 *
 * 调用 [ProbeEngine] 检查更新，并把结果转成 Toast 提示：
 * 有可用更新时不提示，已是最新版本或检查失败时弹出提示。
 *
 * @property context 用于检查更新和显示 Toast
 */
class CheckUpdateCoroutine(
    private val context: Context,
) {
    suspend fun run() {
        val result = ProbeEngine.check(context = context)
        // Available is matched by type and the other two results by equality, so an available
        // update shows nothing here.
        when (result) {
            is Available -> {}
            SuspendMarkers -> {
                Toast.makeText(context, "检查更新失败，请检查网络后重试", Toast.LENGTH_SHORT).show()
            }
            NoResult -> {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
