/*
 * Suspends to run the runner's execute and returns its result unchanged.
 */
package app.work

private suspend fun workCleanupCoroutine(runner: WorkRunner): Any? {
    return runner.execute()
}
