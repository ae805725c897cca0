/*
 * Routes clicks on the main screen by view id. Settings opens SettingActivity, the live wallpaper
 * button opens the system wallpaper picker, more games opens a store page through ACTION_VIEW, and
 * preview shows an AppBrain interstitial. Other ids are ignored.
 */
package com.pelnotro.springstory2;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.appbrain.AppBrain;

/**
 * Handles the main screen buttons.
 */
final class MainButtonListener implements OnClickListener {

  final MainActivity activity;

  MainButtonListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.main_button_setting:
        Intent intent_setting = new Intent(activity,
            SettingActivity.class);
        activity.startActivity(intent_setting);
        break;
  
      case R.id.main_button_live_wallpaper:
        // Any failure to start the wallpaper screen, such as no activity handling the intent, is
        // swallowed and the click does nothing.
        try {
          // From Jelly Bean on, the picker opens with LCLiveWallpaper preselected; earlier
          // versions get a toast and the generic live wallpaper chooser.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Intent intent = new Intent();

            ComponentName wallpaper = new ComponentName(activity, LCLiveWallpaper.class);
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper);
            activity.startActivity(intent);
          } else {
            Toast.makeText(activity, R.string.main_toast_wallpaper_interactive, Toast.LENGTH_LONG)
                .show();

            Intent intent = new Intent(
                WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            activity.startActivity(intent);
          }
        } catch (Exception e) {
  
        }
        break;
  
      case R.id.main_button_more_game:
        String url = "https://play.google.com/store/apps/developer?id=example_developer";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        
        activity.startActivity(i);
        break;
  
      case R.id.main_button_preview:
      	AppBrain.getAds().showInterstitial(activity);
        break;
  
      default:
        break;
    }
  }
}
