/*
 * Sets the loading flag, builds the device items on the IO dispatcher, publishes them, and clears
 * the flag.
 */
package app.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshCoroutine(owner: DeviceOwner) {
    owner.loadingState.value = true
    val built = withContext(Dispatchers.IO) { collectDeviceInfo(owner) }
    owner.itemsState.value = built
    owner.loadingState.value = false
}
