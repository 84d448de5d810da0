/*
 * Installs a fake WeChat package whose metadata carries the OpenSDK level, and gives back a cursor
 * that records the query made through the content resolver. Tests read uri and selectionArgs from
 * that cursor.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import io.dcloud.uts.UTSCallback
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

// WeChat as the device's other app at an OpenSDK level; the cursor keeps what WeChat received.
fun installWeChat(level: Int): RoboCursor {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        // A Bundle must be created first, because putInt on the next line needs a non-null
        // metaData.
        applicationInfo = ApplicationInfo().apply { metaData = android.os.Bundle() }
        applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", level)
    })
    // When setCursor is given no URI, this cursor answers any query, and it keeps the uri and
    // selectionArgs it was queried with.
    return RoboCursor().also { shadowOf(app.contentResolver).setCursor(it) }
}

// A JS callback as the engine hands it in; keeps each errMsg.
class JsCallback : UTSCallback() {
    val received = mutableListOf<String>()

    /**
     * Only the first argument is kept, and the cast throws if it is not a result object.
     */
    override fun invoke(vararg args: Any?) = received.add((args[0] as RequestMerchantTransferGeneralCallbackResult).errMsg)
}
