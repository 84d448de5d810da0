// Stand-in for the engine's UTSCallback: a JS callback handed to native code.
package io.dcloud.uts

/**
 * Subclasses such as JsCallback override invoke to receive the arguments passed to them.
 */
abstract class UTSCallback {
    abstract fun invoke(vararg args: Any?): Any?
}
