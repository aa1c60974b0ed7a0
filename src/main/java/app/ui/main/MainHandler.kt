package app.ui.main

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Wrapper over an async handler bound to the application main looper, or null when it
     * cannot be created.
     */
    val asyncHandler = try {
        // Catching Throwable keeps object initialisation from failing when the async handler
        // cannot be built.
        MainLooperHandler(createAsyncHandler(Looper.getMainLooper()), false)
    } catch (e: Throwable) {
        null
    }

    /**
     * Handler.createAsync is looked up by reflection; any failure here is caught by asyncHandler,
     * which then stays null.
     */
    fun createAsyncHandler(looper: Looper) =
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler


}
