// Stand-in for React Native's com.facebook.react.defaults: only the members that this app calls.
package com.facebook.react.defaults

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object DefaultReactHost {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>) =
    ReactHost(context, packageList)
}

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled = true
}

/**
 * Drops fabricEnabled, which React Native's delegate uses to pick the renderer.
 */
class DefaultReactActivityDelegate(activity: Activity, mainComponentName: String?, fabricEnabled: Boolean) :
  ReactActivityDelegate(activity, mainComponentName)
