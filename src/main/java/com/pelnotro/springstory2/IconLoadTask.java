/*
 * Fetches app icons in the background and attaches them to the settings entries that
 * AppListLoadTask created. loadIcons keeps a file cache in the example_dev folder of external
 * storage, named by the last path segment of each URL. A cached file is decoded; a missing or
 * undecodable one is downloaded through SettingActivity.downloadBitmap and saved. onPostExecute
 * then finds each URL's entry in appPreferences and sets the bitmap as its icon and iconDrawable.
 */
package com.pelnotro.springstory2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class IconLoadTask extends AsyncTask {
  final SettingActivity activity;

  protected Object doInBackground(Object[] params) {
    return this.loadIcons((String[]) params);
  }

  protected void onPostExecute(Object result) {
    final Map icons = (Map) result;
    if (icons != null) {
      // The icons map is a HashMap, so icons are applied in no fixed order.
      final Iterator iterator = icons.keySet().iterator();
      while (iterator.hasNext()) {
        final String url = (String) iterator.next();
        final Bitmap icon = (Bitmap) icons.get(url);
        activity.appPreferences.get(url).setIcon(new BitmapDrawable(icon));

        final CommentApp commentApp = activity.appPreferences.get(url);
        commentApp.iconDrawable = new BitmapDrawable(icon);
        
        activity.appsCategory.addPreference(commentApp);
      }
    }
    super.onPostExecute(result);
  }

  public IconLoadTask(SettingActivity activity) {
    super();
    this.activity = activity;
  }

  private Map loadIcons(String... iconURLs) {
    final Map icons = new HashMap();
    for (int i = 0; i < iconURLs.length; i++) {
      // A URL ending in /icons/star.png gives the file name star.png, so two URLs with the same
      // last segment share one cache file.
      final String[] path = iconURLs[i].split("/");
      final String fileName = path[path.length - 1];
      final String storagePath = Environment.getExternalStorageDirectory()
          .getAbsolutePath() + "/example_dev/";
      Bitmap icon = null;
      if (!new File(storagePath + fileName).exists()) {
        // if icon doesn't exist in the sdcard.
        icon = SettingActivity.downloadBitmap(iconURLs[i]);
        // Only bitmaps with a nonzero byte size are written to the cache.
        if (icon != null && icon.getRowBytes()
            * icon.getHeight() > 0) {
          ImageSaver.saveBitmap(icon, storagePath, fileName);
        }
      } else {
        // if icon exist in the sdcard.
        icon = BitmapFactory.decodeFile(storagePath + "/" + fileName);
        if (icon == null) {
          // but could not be decoded.
          icon = SettingActivity.downloadBitmap(iconURLs[i]);
          if (icon != null && icon.getRowBytes()
              * icon.getHeight() > 0) {
            ImageSaver.saveBitmap(icon, storagePath, fileName);
          }
        }
      }
      // Every URL gets an entry, which is null when both the cache and the download fail.
      icons.put(iconURLs[i], icon);
    }
    return icons;
  }
}
