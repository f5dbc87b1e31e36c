package app.detect3.model

import app.model.DetectionItem

/** The detection model under the names the runtime-context probe gives it. */
typealias ScanResult = DetectionItem
typealias ScanScope = app.model.Category
typealias DetectionStatus = app.model.Status
typealias Severity = app.model.Severity

/** A detection item built with the probe's argument names (appName is the category, item the title). */
fun ScanResult(
    id: String,
    appName: ScanScope,
    item: String,
    description: String,
    status: DetectionStatus,
    severity: Severity,
    details: List<String>,
): DetectionItem = DetectionItem(id, appName, item, description, status, severity, details, null, null, 384)
