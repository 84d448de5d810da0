// Stand-in for the engine's UTSAndroid: the running app's context.
package io.dcloud.uts

/**
 * Gives back the process's initial application through the hidden android.app.AppGlobals class.
 */
object UTSAndroid {
    fun getAppContext(): android.content.Context? = android.app.AppGlobals.getInitialApplication()
}
