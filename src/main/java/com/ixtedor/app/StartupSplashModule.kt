/*
 * Gives JavaScript a "StartupSplash" module whose hide call removes MainActivity's startup
 * overlay.
 */
package com.ixtedor.app

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class StartupSplashModule(
  reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String = "StartupSplash"

  @ReactMethod
  fun hide() {
    // Does nothing when there is no current activity or it is not MainActivity.
    val activity = reactApplicationContext.currentActivity as? MainActivity ?: return
    // React methods are not called on the UI thread, so the view change is posted there.
    activity.runOnUiThread {
      activity.hideStartupSplash()
    }
  }
}
