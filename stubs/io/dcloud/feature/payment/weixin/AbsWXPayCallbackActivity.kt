// Stand-in for the engine's WeChat Pay feature: like its sign-in one, an activity that closes once started.
package io.dcloud.feature.payment.weixin

/**
 * Adds no members of its own, so all its behaviour comes from the superclass.
 */
abstract class AbsWXPayCallbackActivity : io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity()
