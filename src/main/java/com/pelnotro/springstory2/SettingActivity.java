/*
 * Loads the options screen from resources and keeps a handle on the apps category and a language
 * tag. It then starts AppListLoadTask, which fills that category. downloadBitmap is a static
 * helper that fetches an image from a URL.
 */
package com.pelnotro.springstory2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The wallpaper's options, stored in the default SharedPreferences, and the list of more apps,
 * which AppListLoadTask fills into appsCategory.
 */
public final class SettingActivity extends PreferenceActivity {
  /** Language and country, such as "zh-CN", "zh-TW" or "en-US". */
  String language;
  /** The app entries by icon URL. */
  final Map<String, CommentApp> appPreferences = new HashMap<>();
  /**
   * Null until onCreate finds the settings_apps preference.
   */
  PreferenceCategory appsCategory;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.settings);
    // Looked up before the task starts, because the task's results go into this category.
    appsCategory = (PreferenceCategory) findPreference("settings_apps");
    final Locale locale = Locale.getDefault();
    // The en and US locale gives en-US. An empty country leaves a trailing dash, as in en-.
    language = locale.getLanguage() + "-" + locale.getCountry();
    new AppListLoadTask(this).execute();
  }

  /**
   * Downloads and decodes an image; null on any failure.
   */
  static Bitmap downloadBitmap(String url) {
    try (InputStream in = new URL(url).openStream()) {
      // decodeStream returns null for data it can't decode, so null covers a bad image as well as
      // a failed connection.
      return BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      return null;
    }
  }
}
