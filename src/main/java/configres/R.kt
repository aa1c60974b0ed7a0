package configres

/** The app's layout ids the general wizard step reads (from sk.quarofen.worldclock.R). */
object R {
    object layout {
        /**
         * Has the same value as the app's layout id. A const val requires a compile-time constant.
         */
        const val fragment_editor_wizard_general = sk.quarofen.worldclock.R.layout.fragment_editor_wizard_general
    }
}
