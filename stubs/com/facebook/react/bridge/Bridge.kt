// Stand-in for React Native's com.facebook.react.bridge: only the members that this app calls.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

annotation class ReactMethod

interface NativeModule {
  fun getName(): String
}

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  /**
   * A plain field set by the stub delegate, whereas React Native tracks the activity itself.
   */
  var currentActivity: Activity? = null
  internal val nativeModules = mutableMapOf<String, NativeModule>()

  fun getNativeModule(name: String) = nativeModules[name]
}

abstract class ReactContextBaseJavaModule(
  protected val reactApplicationContext: ReactApplicationContext,
) : NativeModule
