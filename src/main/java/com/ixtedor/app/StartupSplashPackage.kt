/*
 * Hands React Native one StartupSplashModule, built on the React context passed to
 * createNativeModules.
 */
package com.ixtedor.app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class StartupSplashPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext) =
    listOf(StartupSplashModule(reactContext))
}
