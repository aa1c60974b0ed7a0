package app.startup2

/** The predicate of FlowStage kind 2 (a take-while stage): values pass while [check] holds. */
fun interface StartupCheck {
    /**
     * The first false ends the stage; values after it are not checked.
     */
    suspend fun check(value: Any?): Boolean
}
