package app.widget.model

/** FlowStage kind 9 is WorkManager's constraint listener stage: its payload is the work spec. */
typealias WidgetInfo = androidx.work.impl.model.WorkSpec
