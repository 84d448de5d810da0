/*
 * Tests the request at both sides of the WeChat level limit. Callbacks are recorded in success,
 * fail, complete order.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestMerchantTransferTest {
    /**
     * Each test gets fresh recorders, since JUnit builds a new instance per test.
     */
    private val callbacks = List(3) { JsCallback() }

    // appId and subMchId set, openId and subAppId null
    private fun requestByJs(weChatLevel: Int) = installWeChat(weChatLevel).also {
        requestMerchantTransferByJs(
            RequestMerchantTransferOptionsJSONObject(
                "1900000109", "pkg a&b=c", "wx123", null, null, "sub 1", callbacks[0], callbacks[1], callbacks[2]
            )
        )
    }

    @Test
    fun supportedWeChatReceivesTheEncodedQuery() {
        val weChat = requestByJs(0x25010500)
        assertEquals(listOf(listOf("ok"), listOf(), listOf("ok")), callbacks.map { it.received })
        assertEquals("requestMerchantTransfer", weChat.selectionArgs[1])
        // Values are form-encoded: a space becomes +, & becomes %26 and = becomes %3D. The null
        // openId and subAppId do not appear in the query.
        assertEquals("mchId=1900000109&package=pkg+a%26b%3Dc&appId=wx123&subMchId=sub+1", weChat.selectionArgs[2])
    }

    @Test
    fun olderWeChatGetsTheUpgradeMessageAndNothingIsSent() {
        // 0x250104FF is one below the 0x25010500 that succeeds, so this tests the boundary.
        val weChat = requestByJs(0x250104FF)
        val upgrade = listOf("当前微信版本过低，请升级微信以使用该功能")
        assertEquals(listOf(listOf(), upgrade, upgrade), callbacks.map { it.received })
        // A null uri shows that no query was ever made to WeChat.
        assertEquals(null, weChat.uri)
    }
}
