package detection

import app.model.DetectionItem

/** One check of the game scan: its name (for filters and error items) and the function that runs it. */
class NamedCheck(val name: String, private val run: Function0<*>) {
    @Suppress("UNCHECKED_CAST")
    fun detector(): List<DetectionItem> = run() as List<DetectionItem>
}
