package tabbed

/** The tabbed editor's preview collector (editor2.EditorPreviewUpdater). */
typealias EditorTabbedCollector = editor2.EditorPreviewUpdater
