// Stand-in for the engine's WeChat sign-in feature: an activity that closes once started.
package io.dcloud.feature.oauth.weixin

/**
 * Calling finish() in onCreate makes every subclass close right after it is started.
 */
abstract class AbsWXCallbackActivity : android.app.Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
