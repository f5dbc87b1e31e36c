package app.detect3

/** The scan's view model, named StateHolder where the scan coroutines write its state. */
typealias StateHolder = DetectViewModel
