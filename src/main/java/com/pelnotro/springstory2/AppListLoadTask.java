/*
 * Loads a remote app list off the main thread and turns each app into a settings entry.
 * fetchAppList runs in doInBackground and reads every app element of the fetched page into an
 * AppInfo. onPostExecute then builds one CommentApp per entry and registers it in the activity's
 * appPreferences and appsCategory. On Honeycomb or later it hands all icon URLs to an
 * IconLoadTask, which finds these same entries in appPreferences when its icons are ready.
 */
package com.pelnotro.springstory2;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

final class AppListLoadTask extends AsyncTask {
  final SettingActivity activity;

  protected Object doInBackground(Object[] params) {
    return fetchAppList();
  }

  protected void onPostExecute(Object result) {
    final List appList = (List) result;
    if (appList != null && appList.size() > 0) {
      final Iterator appListIterator = appList.iterator();
      while (appListIterator.hasNext()) {
        final AppInfo appInfo = (AppInfo) appListIterator.next();
        final CommentApp commentApp = new CommentApp(activity, null);
        commentApp.appUrl = appInfo.url;
        // With a null language the name is left unset. zh-CN takes the zhcn name, zh-TW the zh
        // name and anything else the en name.
        if (activity.language != null) {
          if (activity.language.trim().equals("zh-CN")) {
            commentApp.appName = appInfo.nameZhCn;
          } else if (activity.language.trim().equals("zh-TW")) {
            commentApp.appName = appInfo.nameZh;
          } else {
            commentApp.appName = appInfo.nameEn;
          }
        }
        // Keyed by the icon URL, not the app URL, because IconLoadTask looks the entry up again by
        // the icon URL it loaded.
        activity.appPreferences.put(appInfo.iconUrl, commentApp);
        activity.appsCategory.addPreference(commentApp);
      }
      try {
        // On older platforms no icons are requested, and any exception while starting the icon
        // task is dropped, leaving the entries without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
          final String[] images = new String[appList.size()];
          for (int j = 0; j < images.length; j++) {
            images[j] = ((AppInfo) appList.get(j)).iconUrl;
          }
          new IconLoadTask(activity).execute(images);
        }
      } catch (Exception e) {}
    }
    super.onPostExecute(result);
  }

  AppListLoadTask(SettingActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * Never returns null: a malformed URL or an I/O failure in connecting or fetching happens before
   * any entry is added, is only printed, and yields an empty list, which onPostExecute skips.
   */
  private static List fetchAppList() {
    final List appList = new ArrayList();
    try {
      // When the system property applist.url is set, it replaces the built-in address.
      final URL url = new URL(
          System.getProperty("applist.url", "https://www.apps-host.example/apps/springstory2.html"));
      Connection connection = HttpConnection.connect(url);
      // The timeout is in milliseconds, so this allows up to 50 seconds.
      connection.timeout(50000);
      final Document doc = connection.get();
      final Elements ele = doc.select("app");
      for (final Element element : ele) {
        final AppInfo appInfo = new AppInfo();
        appInfo.nameEn = element.attr("en");
        appInfo.nameZh = element.attr("zh");
        appInfo.nameZhCn = element.attr("zhcn");
        appInfo.url = element.attr("url");
        appInfo.iconUrl = element.attr("icon");
        appList.add(appInfo);
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return appList;
  }
}
