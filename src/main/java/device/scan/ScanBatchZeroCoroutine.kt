/*
 * Collects the owner's events into a new item list through an ActiveItemCollector created with
 * batch value 0.
 */
package device.scan

import app.model.DetectionItem
import app.ui.Flow as TabState

internal suspend fun scanBatchZeroCoroutine(owner: EventChannel,
            initialVisibleTab: TabState) {
            val items = ArrayList<DetectionItem>()
            owner.events.collect(ActiveItemCollector(items, initialVisibleTab, 0))
        }
