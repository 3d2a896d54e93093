// Stand-in for React Native's com.facebook.react, whose runtime is native code that a JVM can't
// load: only the members that this app calls. No JavaScript is run.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
  val reactHost: ReactHost
}

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

class ReactHost(context: Context, packages: List<ReactPackage>) {
  val currentReactContext = ReactApplicationContext(context).apply {
    packages.flatMap { it.createNativeModules(this) }.forEach { nativeModules[it.getName()] = it }
  }
}

class PackageList(application: Application) {
  val packages = mutableListOf<ReactPackage>()
}

object ReactNativeApplicationEntryPoint {
  /**
   * Does nothing here, whereas React Native's version loads its native libraries.
   */
  fun loadReactNative(context: Context) {}
}

abstract class ReactActivity : Activity() {
  protected abstract fun getMainComponentName(): String?

  @get:JvmName("mainComponentName")
  protected val mainComponentName get() = getMainComponentName()

  protected abstract fun createReactActivityDelegate(): ReactActivityDelegate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    createReactActivityDelegate().onCreate(savedInstanceState)
  }
}

open class ReactActivityDelegate(private val activity: Activity, mainComponentName: String?) {
  fun onCreate(savedInstanceState: Bundle?) {
    (activity.application as ReactApplication).reactHost.currentReactContext.currentActivity = activity
    // An empty FrameLayout here, whereas React Native's delegate sets a root view that renders the
    // main component.
    activity.setContentView(FrameLayout(activity))
  }
}
