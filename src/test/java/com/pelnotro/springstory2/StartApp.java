/*
 * A runner rather than a check: a single test that builds each screen under Robolectric and prints
 * it to standard output. It prints the main screen's buttons, then the settings options with their
 * stored values and the app list served by AppListHost. Last it prints the wallpaper's actors
 * after three seconds of frames and one touch.
 */
package com.pelnotro.springstory2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import apphost.AppListHost;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app in its host and prints its three screens: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    System.out.println("== Main screen");
    // The content view's first child is the layout's root. Every child of that root is cast to
    // Button, so a non-button child would throw.
    ViewGroup buttons = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(MainActivity.class)
        .setup().get().findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < buttons.getChildCount(); i++) {
      System.out.println("[" + ((Button) buttons.getChildAt(i)).getText() + "]");
    }

    System.out.println("== Settings");
    AppListHost.start();
    // Runs the app-list task inline; the looper idle just after the activity is built then
    // delivers its results.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    PreferenceGroup screen = settings.getPreferenceScreen();
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      Preference option = screen.getPreference(i);
      // The apps category has no value of its own, so only its title and a colon are printed.
      // Other options print what getAll holds for their key, which is null when nothing has been
      // stored yet.
      System.out.println(option.getTitle() + (option.getKey().equals("settings_apps") ? ":"
          : ": " + option.getSharedPreferences().getAll().get(option.getKey())));
    }
    for (int i = 0; i < settings.appsCategory.getPreferenceCount(); i++) {
      CommentApp app = (CommentApp) settings.appsCategory.getPreference(i);
      // Each app line shows its name, its icon size and its URL. iconDrawable must be set here or
      // the line throws.
      System.out.println("  " + app.appName + " (icon " + app.iconDrawable.getIntrinsicWidth()
          + "x" + app.iconDrawable.getIntrinsicHeight() + ") " + app.appUrl);
    }
    // Stopped before the wallpaper part, which uses no network.
    AppListHost.stop();

    System.out.println("== Wallpaper, 1080x1920, 3 s of frames and a touch at (540, 400)");
    WallpaperService.Engine engine = WallpaperDriver.start(false, 1080, 1920);
    // Three seconds of 16 ms frames on the main looper.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    long now = SystemClock.uptimeMillis();
    // Following the flip shown in LiveWallpaperTest, y 400 on a 1920-tall screen puts the effect
    // at 1920 - 400 = 1520.
    engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 400, 0));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    LiveWallpaperScene scene = WallpaperDriver.scene();
    // stage is private in the scene, so it is read reflectively. The scene's actors are the
    // children of the first child of the stage's root.
    Stage stage = ReflectionHelpers.getField(scene, "stage");
    for (Actor actor : ((Group) stage.root.children.get(0)).children) {
      // Petals are skipped in this list and summed up in the line below.
      if (Arrays.asList(scene.petals).contains(actor)) {
        continue;
      }
      System.out.printf("%s at (%.0f, %.0f) size %.0fx%.0f, turned %.0f%n",
          actor.getClass().getSimpleName(), actor.e(), actor.f(), actor.g(), actor.h(),
          actor.getRotation());
    }
    System.out.printf("petals: %d, the first at (%.0f, %.0f)%n", scene.petals.length,
        scene.petals[0].e(), scene.petals[0].f());
    // scene.petals, flower.currentFrame and activeEffect must all be non-null here, so this relies
    // on flowers and touches being enabled.
    System.out.println("flower frame at x " + scene.flower.currentFrame.x + ", touch effects: " + scene.activeEffects.size()
        + " at (" + scene.activeEffect.x + ", " + scene.activeEffect.y + ")");
    // Disposes the scene and stops the frame callbacks.
    engine.onDestroy();
  }
}
