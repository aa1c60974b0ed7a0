package app.editor

import android.content.Context

/** The editor helper the DI gives view models: it holds the app [context] (resources for the editor's texts). */
open class EditorHelperService(@JvmField val context: Context)
