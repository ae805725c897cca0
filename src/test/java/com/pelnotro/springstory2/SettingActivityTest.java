/*
 * Opens SettingActivity under Robolectric against AppListHost, a local server for the app list
 * page and its icons. The tests check the stored options, the app names for each language, icon
 * caching and clicks. The app-list load is an AsyncTask whose background work runs inline through
 * the overridden executor. Its result reaches the screen only when the main looper is idled, which
 * open() does.
 */
package com.pelnotro.springstory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import apphost.AppListHost;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
  /**
   * Kept so that the cases that change the default locale can restore it after each test.
   */
  private final Locale locale = Locale.getDefault();

  @Before
  public void runTasksInTurn() {
    // Set even in tests that never start the host, so the load always points at the local page and
    // fails when no server runs.
    System.setProperty("applist.url", AppListHost.PAGE);
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  @After
  public void stopHost() {
    // stop() does nothing when no server is running. The server is static and would otherwise
    // carry over into the next test.
    AppListHost.stop();
    Locale.setDefault(locale);
  }

  private static SettingActivity open() {
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    // Delivers the app-list task's posted results, so appsCategory is filled before the checks
    // run.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static CommentApp firstApp(SettingActivity activity) {
    return (CommentApp) activity.appsCategory.getPreference(0);
  }

  private static Bitmap icon(CommentApp app) {
    return ((BitmapDrawable) app.iconDrawable).getBitmap();
  }

  @Test
  public void optionsAreStoredUnderTheScenesKeysWithValuesItParses() {
    SettingActivity activity = open();
    for (String key : new String[] {"settings_quantity", "settings_speed", "settings_size"}) {
      for (CharSequence value : ((ListPreference) activity.findPreference(key)).getEntryValues()) {
        // Parsed as buildScene parses them; speed is the upper end of MathUtils.random(10, speed).
        float number = key.equals("settings_size") ? Float.parseFloat(value.toString())
            : Integer.parseInt(value.toString());
        // Speed values must be at least 10, the lower end of that random range, and the others at
        // least 0. A value that fails to parse throws and fails the test.
        assertTrue(number >= (key.equals("settings_speed") ? 10 : 0));
      }
    }
    ((ListPreference) activity.findPreference("settings_quantity")).setValue("40");
    ((CheckBoxPreference) activity.findPreference("settings_open_touch")).setChecked(false);
    // Changes made through the preferences are written to the default store that the wallpaper
    // reads.
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    assertEquals("40", preferences.getString("settings_quantity", null));
    assertFalse(preferences.getBoolean("settings_open_touch", true));
  }

  @Test
  public void listsEachAppNamedForTheLanguageWithItsIconCached() throws Exception {
    AppListHost.start();
    // Each case gives a language, a country, and the first app's expected name for the resulting
    // tag.
    String[][] cases = {{"en", "US", "Garden Clock"}, {"zh", "CN", "花园时钟"}, {"zh", "TW", "花園時鐘"}};
    for (String[] languageCase : cases) {
      Locale.setDefault(new Locale(languageCase[0], languageCase[1]));
      SettingActivity activity = open();
      // The served page lists three apps, whatever the language.
      assertEquals(3, activity.appsCategory.getPreferenceCount());
      assertEquals(languageCase[2], firstApp(activity).getTitle());
      // The served icon is 16 pixels wide.
      assertEquals(16, icon(firstApp(activity)).getWidth());
    }
    // Once downloaded, the first app's icon is written to this file on external storage.
    File cached = new File(Environment.getExternalStorageDirectory(), "example_dev/garden.png");
    assertTrue(cached.isFile());
  }

  @Test
  public void iconsComeFromTheCacheWhenThere() throws Exception {
    // Puts an 8-pixel icon where the loader caches the first app's icon, before the host is even
    // started.
    ImageSaver.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
        Environment.getExternalStorageDirectory() + "/example_dev/", "garden.png");
    AppListHost.start();
    // A width of 8 rather than the served 16 shows that the cached file was used instead of a
    // download.
    assertEquals(8, icon(firstApp(open())).getWidth());
  }

  @Test
  public void unreachableHostLeavesTheListEmpty() {
    // applist.url points at the local page but the host isn't running, so the load fails and no
    // app entry is added.
    assertEquals(0, open().appsCategory.getPreferenceCount());
  }

  @Test
  public void clickingAnAppOpensItsUrl() throws Exception {
    AppListHost.start();
    SettingActivity activity = open();
    // The click reaches CommentApp.onClick, which starts a view intent on the app's URL.
    firstApp(activity).performClick(activity.getPreferenceScreen());
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.example.gardenclock",
        intent.getDataString());
  }
}
