/*
 * Stores the default shared preferences in a static field, then hands a new LiveWallpaperScene to
 * the backend. This way the options are in place before the backend creates the scene.
 */
package com.pelnotro.springstory2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The wallpaper service: runs LiveWallpaperScene with the options the settings screen stores.
 */
public final class LCLiveWallpaper extends AndroidLiveWallpaperService {
  /** The default SharedPreferences, read by LiveWallpaperScene on every build. */
  static SharedPreferences preferences;

  @Override
  public void onCreateApplication() {
    super.onCreateApplication();
    // Every new service instance overwrites this static field, and it is set before initialize so
    // the scene can read it when built.
    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    initialize(new LiveWallpaperScene());
  }
}
