/*
 * Holds the options and result for a merchant transfer request. One options shape takes Kotlin
 * functions as success, fail and complete callbacks; the JSON-object shape takes engine
 * UTSCallback objects instead. Each callback receives a result carrying only an errMsg string.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

import io.dcloud.uts.UTSCallback

class RequestMerchantTransferGeneralCallbackResult(val errMsg: String)

class RequestMerchantTransferOptions(
    val mchId: String,
    val `package`: String,
    val appId: String?,
    val openId: String?,
    val subAppId: String?,
    val subMchId: String?,
    val success: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)?,
    val fail: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)?,
    val complete: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)?
)

class RequestMerchantTransferOptionsJSONObject(
    val mchId: String,
    val `package`: String,
    val appId: String?,
    val openId: String?,
    val subAppId: String?,
    val subMchId: String?,
    val success: UTSCallback?,
    val fail: UTSCallback?,
    val complete: UTSCallback?
)
