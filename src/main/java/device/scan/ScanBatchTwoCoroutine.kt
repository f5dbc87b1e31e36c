package device.scan

import app.model.DetectionItem
import app.ui.TabState

internal suspend fun scanBatchTwoCoroutine(owner: EventChannel,
            initialVisibleTab: TabState) {
            val items = ArrayList<DetectionItem>()
            // This suspends until the events flow completes. Each call starts with its own empty
            // list and batch index 2.
            owner.events.collect(ScanBatchCollector(items, initialVisibleTab, 2))
        }
