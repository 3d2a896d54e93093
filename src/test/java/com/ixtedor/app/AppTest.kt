/*
 * Robolectric tests of start-up, using MainApplication's own React host. They check the
 * notification channel present after application start, and the splash overlay that MainActivity
 * lays over its content. They also check that StartupSplashModule.hide removes that overlay.
 * launch drives a MainActivity through its lifecycle and returns its content frame. splashModule
 * looks the module up by name in the host's React context.
 */
package com.ixtedor.app

import android.app.NotificationManager
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    .findViewById<ViewGroup>(android.R.id.content)

  private fun splashModule() =
    app.reactHost.currentReactContext.getNativeModule("StartupSplash") as StartupSplashModule

  @Test
  fun appStartCreatesNotificationChannel() {
    val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("ixtedor_default")
    assertEquals("IxteDor", channel.name)
    assertEquals("Avisos y mensajes de IxteDor", channel.description)
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
    assertTrue(channel.shouldShowLights())
    assertEquals(app.getColor(R.color.ixtedor_navy), channel.lightColor)
  }

  @Test
  fun launchLaysOverlayOverRootViewAndLetsSystemSplashGo() {
    val content = launch()
    assertEquals(2, content.childCount)
    assertEquals(R.id.startup_splash_root, content.getChildAt(1).id)
    // dispatchOnPreDraw returns true when a pre-draw listener cancels the frame, so false shows
    // nothing holds the first draw back.
    assertFalse(content.viewTreeObserver.dispatchOnPreDraw())
  }

  @Test
  fun hideFromJavaScriptRemovesOverlayOnce() {
    val content = launch()
    splashModule().hide()
    assertNull(content.findViewById(R.id.startup_splash_root))
    // A second hide must neither fail nor remove more, so only the React root view stays in the
    // content frame.
    splashModule().hide()
    assertEquals(1, content.childCount)
  }

  @Test
  fun hideWithNoActivityDoesNothing() {
    // Nothing has been launched yet, so hide finds no activity, and the overlay added by the later
    // launch must still be there.
    splashModule().hide()
    assertEquals(R.id.startup_splash_root, launch().getChildAt(1).id)
  }
}
