package sk.quarofen.worldclock.config.adapter

/** What the preview list asks of its screen, under the Kotlin name. */
typealias MainConfigListener = app.configuration.preview.ConfigurationsPreviewFragment
