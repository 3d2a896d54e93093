package com.ixtedor.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {
  private var startupSplashAttached = false
  private var startupSplashHidden = false

  // Holds the system splash until the startup overlay takes over or is hidden.
  private var keepSystemSplash = true

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "RnStarterMedusa"

  override fun onCreate(savedInstanceState: Bundle?) {
    val splashScreen = installSplashScreen()
    // The system splash is held only while this flag is true, so it stays up until the overlay is
    // attached or hidden.
    splashScreen.setKeepOnScreenCondition { keepSystemSplash }
    splashScreen.setOnExitAnimationListener { splashProvider ->
      splashProvider.remove()
    }
    // Passing null means saved instance state is never restored, so a recreated activity always
    // starts fresh.
    super.onCreate(null)
    // Runs after super.onCreate so the content root can be found.
    attachStartupSplashOverlay()
  }

  private fun attachStartupSplashOverlay() {
    // Once hidden, the overlay is never attached again, and it is never attached twice.
    if (startupSplashAttached || startupSplashHidden) {
      return
    }

    // Without a content root the system splash stays held until hideStartupSplash runs.
    val rootView = findViewById<ViewGroup>(android.R.id.content) ?: return
    val splashView = layoutInflater.inflate(R.layout.startup_splash, rootView, false)
    rootView.addView(splashView)
    startupSplashAttached = true
    keepSystemSplash = false
  }

  /**
   * Repeat calls do nothing. This changes views, so it must run on the UI thread.
   */
  fun hideStartupSplash() {
    if (startupSplashHidden) {
      return
    }

    // Both flags are set before the view lookups, so the system splash is released even when no
    // overlay is found.
    startupSplashHidden = true
    keepSystemSplash = false
    val rootView = findViewById<ViewGroup>(android.R.id.content) ?: return
    val splashView = rootView.findViewById<View>(R.id.startup_splash_root) ?: return
    rootView.removeView(splashView)
  }

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
}
