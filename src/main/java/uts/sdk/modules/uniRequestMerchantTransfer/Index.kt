/*
 * Opens a WeChat business view of type "requestMerchantTransfer" through the WeChat open SDK and
 * reports the outcome to the success, fail and complete callbacks. The request class is loaded by
 * name, and its businessType and query fields are set by reflection. The query is built from
 * URL-encoded options. A JS-facing entry copies a JSON options object into the typed options and
 * forwards its callbacks.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.compareTo
import java.lang.reflect.Field
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Lowest wxAppSupportAPI value the installed WeChat must report before the business view request
 * is tried.
 */
val OPEN_BUSINESS_VIEW_SDK_INT: Number = 0x25010500

val requestMerchantTransfer = fun(options: RequestMerchantTransferOptions) {
    val appId = options.appId
    val req : BaseReq
    val api = WXAPIFactory.createWXAPI(UTSAndroid.getAppContext(), appId, false)
    // A lower value skips the request and calls fail and then complete with a message asking the
    // user to upgrade WeChat.
    if (api.wxAppSupportAPI >= OPEN_BUSINESS_VIEW_SDK_INT) {
        // com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView.Req
            val reqClz = Class.forName("com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView${"$"}Req")
            req = reqClz.newInstance() as BaseReq
            // businessType field, set via reflection
            val businessTypeField: Field = reqClz.getDeclaredField("businessType")
            businessTypeField.setAccessible(true)
            businessTypeField.set(req, "requestMerchantTransfer")
            // query field, set via reflection
            val queryField: Field = reqClz.getDeclaredField("query")
            queryField.setAccessible(true)

            // mchId and package are always added, and the four optional values only when non-null;
            // each pair ends in "&", so the last one is cut, e.g. "mchId=1&package=a&" becomes
            // "mchId=1&package=a".
            var query = "mchId=" + encodeParams(options.mchId) + "&"
            query += "package=" + encodeParams(options.`package`) + "&"

            if (appId != null) {
                query += "appId=" + encodeParams(options.appId) + "&"
            }

            if (options.openId != null) {
                query += "openId=" + encodeParams(options.openId) + "&"
            }

            if (options.subAppId != null) {
                query += "subAppId=" + encodeParams(options.subAppId) + "&"
            }

            if (options.subMchId != null) {
                query += "subMchId=" + encodeParams(options.subMchId) + "&"
            }

            // drop the trailing "&"
            query = query.substring(0, query.length - 1)
            queryField.set(req, query)
            // On every path complete runs after success or fail, with the same result object.
            if (api.sendReq(req)) {
                val res = RequestMerchantTransferGeneralCallbackResult(errMsg = "ok")
                options.success?.invoke(res)
                options.complete?.invoke(res)
            } else {
                val res = RequestMerchantTransferGeneralCallbackResult(errMsg = "fail")
                options.fail?.invoke(res)
                options.complete?.invoke(res)
            }
    } else {
        val res = RequestMerchantTransferGeneralCallbackResult(errMsg = "当前微信版本过低，请升级微信以使用该功能")
        options.fail?.invoke(res)
        options.complete?.invoke(res)
    }
}


/**
 * Uses UTF-8 form encoding, so a space becomes "+" and "&" becomes "%26".
 */
fun encodeParams(params: String?): String {
    return URLEncoder.encode(params, StandardCharsets.UTF_8.toString())
}

/**
 * Each JSON callback is wrapped in a lambda, so a null callback is skipped when it would be
 * invoked.
 */
fun requestMerchantTransferByJs(options: RequestMerchantTransferOptionsJSONObject) {
    requestMerchantTransfer(
        RequestMerchantTransferOptions(
            mchId = options.mchId,
            `package` = options.`package`,
            appId = options.appId,
            openId = options.openId,
            subAppId = options.subAppId,
            subMchId = options.subMchId,
            success = { res ->
                options.success?.invoke(res)
            },
            fail = { res ->
                options.fail?.invoke(res)
            },
            complete = { res ->
                options.complete?.invoke(res)
            }
        )
    )
}
