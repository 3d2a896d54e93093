/*
 * Sets up the app process: creating the application registers a default notification channel on
 * Android 8.0 and later, then loads React Native. The React host is built lazily from the
 * autolinked package list plus StartupSplashPackage, so JavaScript can reach the startup-splash
 * module.
 */
package com.ixtedor.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost

class MainApplication : Application(), ReactApplication {

  /**
   * Built once, on first access, not when the application object is created.
   */
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      context = applicationContext,
      packageList = PackageList(this).packages.apply {
        add(StartupSplashPackage())
      },
    )
  }

  override fun onCreate() {
    super.onCreate()
    // The channel is registered before React Native is loaded.
    createDefaultNotificationChannel()
    loadReactNative(this)
  }

  private fun createDefaultNotificationChannel() {
    // NotificationChannel exists only from API 26, so older devices return without creating a
    // channel.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return
    }

    val channel = NotificationChannel(
      DEFAULT_CHANNEL_ID,
      "IxteDor",
      NotificationManager.IMPORTANCE_DEFAULT,
    ).apply {
      description = "Avisos y mensajes de IxteDor"
      enableLights(true)
      lightColor = getColor(R.color.ixtedor_navy)
    }

    val notificationManager = getSystemService(NotificationManager::class.java)
    notificationManager.createNotificationChannel(channel)
  }

  companion object {
    private const val DEFAULT_CHANNEL_ID = "ixtedor_default"
  }
}
