/*
 * Runs one request the way the engine would and prints what each callback and WeChat received. No
 * assertions are made, so it only shows the output.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

// The start, as the engine calls the plug-in, with WeChat at a supported level: mvn -B test -Dtest=Example
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
class Example {
    @org.junit.Test
    fun run() {
        val weChat = installWeChat(0x25010500)
        // The three recorders are destructured in success, fail, complete order.
        val (success, fail, complete) = List(3) { JsCallback() }
        requestMerchantTransferByJs(
            RequestMerchantTransferOptionsJSONObject("1900000109", "a b&c", null, "o-user", null, null, success, fail, complete)
        )
        println("success: ${success.received}, fail: ${fail.received}, complete: ${complete.received}")
        // The call is null-safe because selectionArgs stays null if no query reached the cursor.
        println("WeChat received: ${weChat.selectionArgs?.toList()}")
    }
}
