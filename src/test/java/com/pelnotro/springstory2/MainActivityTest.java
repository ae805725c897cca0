/*
 * Clicks the four main buttons in turn and checks what the shared listener does for each. The
 * settings button opens the settings screen, and the wallpaper button opens the system's live
 * wallpaper picker preset to LCLiveWallpaper. The more-games button opens a store page through a
 * view intent, and the preview button makes one interstitial request and starts no activity.
 */
package com.pelnotro.springstory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import com.appbrain.AppBrain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void eachButtonDoesWhatItsListenerSays() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // getNextStartedActivity removes what it returns, so each check sees only the intent from the
    // click just made.
    ShadowActivity shadow = shadowOf(activity);

    activity.findViewById(R.id.main_button_setting).performClick();
    assertEquals(SettingActivity.class.getName(),
        shadow.getNextStartedActivity().getComponent().getClassName());

    activity.findViewById(R.id.main_button_live_wallpaper).performClick();
    Intent wallpaper = shadow.getNextStartedActivity();
    assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
    assertEquals(new ComponentName(activity, LCLiveWallpaper.class),
        wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

    activity.findViewById(R.id.main_button_more_game).performClick();
    Intent store = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/developer?id=example_developer",
        store.getDataString());

    // The ads object is static and shared by every test, so the count is compared with its value
    // before the click rather than with zero.
    int requests = AppBrain.getAds().interstitialRequests;
    activity.findViewById(R.id.main_button_preview).performClick();
    assertEquals(requests + 1, AppBrain.getAds().interstitialRequests);
    // No activity follows the interstitial request in this run.
    assertNull(shadow.getNextStartedActivity());
  }
}
