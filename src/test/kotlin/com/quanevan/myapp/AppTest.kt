/*
 * Checks that the app is set up to receive WeChat's callbacks and that its committed resource ids
 * resolve. Each callback activity must be exported in the manifest, must start and must finish
 * itself at once.
 */
package com.quanevan.myapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The lookup goes through the package manager, so the activity must be declared in the
     * manifest under exactly this name, or getActivityInfo throws. Exported must be true because
     * WeChat, another app, starts it.
     */
    private fun assertWeChatStartsAndItCloses(className: String) {
        val info = app.packageManager.getActivityInfo(ComponentName(app, className), 0)
        assertTrue(info.exported)
        // The class comes from the name in the manifest, and asSubclass throws ClassCastException
        // if that class is not an Activity.
        val activityClass = Class.forName(info.name).asSubclass(Activity::class.java)
        // setup() drives the whole creation lifecycle, so isFinishing is true only if the activity
        // called finish() along the way.
        assertTrue(Robolectric.buildActivity(activityClass, Intent().setClassName(app, className)).setup().get().isFinishing)
    }

    @Test
    fun weChatStartsTheLoginCallback() = assertWeChatStartsAndItCloses("com.quanevan.myapp.wxapi.WXEntryActivity")

    @Test
    fun weChatStartsThePayCallback() = assertWeChatStartsAndItCloses("com.quanevan.myapp.wxapi.WXPayEntryActivity")

    @Test
    fun committedIdsResolve() {
        assertEquals("myapp", app.getString(R.string.app_name))
        assertEquals("隐私政策", app.getString(R.string.dcloud_privacy_prompt_title))
        assertEquals(R.string.app_name, app.applicationInfo.labelRes)
        // The default of false in getBoolean means a theme without windowIsTranslucent fails the
        // check.
        val attrs = app.obtainStyledAttributes(R.style.DCloudTranslucentTheme, intArrayOf(android.R.attr.windowIsTranslucent))
        assertTrue(attrs.getBoolean(0, false))
    }
}
