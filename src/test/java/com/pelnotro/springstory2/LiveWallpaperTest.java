/*
 * Robolectric tests that run the wallpaper through WallpaperDriver. They check the scene against
 * the stored options, the frame clock, touches, scroll offsets and resizes. Options are written to
 * the default SharedPreferences before start(), because each start builds a new service and a new
 * scene that read them. Frames advance only as the main looper is idled, because the engine posts
 * them on that looper.
 */
package com.pelnotro.springstory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

  /**
   * The same default store that LCLiveWallpaper.preferences points to, so options written here
   * reach the scene.
   */
  private static SharedPreferences.Editor options() {
    return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
  }

  private static void touch(WallpaperService.Engine engine, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // The engine reads only the action and the x and y, cut to whole numbers.
    engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  private static float rootX(LiveWallpaperScene scene) {
    // root is private in the scene, so it is read reflectively; the offset tests compare its e().
    return ((Group) ReflectionHelpers.getField(scene, "root")).e();
  }

  @Test
  public void sceneFollowsTheOptionsAndFramesAnimateIt() throws Exception {
    // The option is stored as a string, and the scene parses it into five petals.
    options().putString("settings_quantity", "5").commit();
    WallpaperDriver.start(false, 1080, 1920);
    LiveWallpaperScene scene = WallpaperDriver.scene();
    assertEquals(5, scene.petals.length);
    // A first 100 ms of frames gives a starting frame and a starting petal value to compare
    // against later.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    TextureRegion flowerFrame = scene.flower.currentFrame;
    float petalY = scene.petals[0].f();

    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNotSame(flowerFrame, scene.flower.currentFrame);
    // After one more second, the flower shows another frame and the first petal's f() is lower.
    assertTrue(scene.petals[0].f() < petalY);

    options().putBoolean("settings_open_flower", false).commit();
    WallpaperDriver.start(false, 1080, 1920);
    // With settings_open_flower off, the scene builds no petals array at all, not an empty one.
    assertNull(WallpaperDriver.scene().petals);
  }

  @Test
  public void touchesStartEffectsAtTheFlippedYOnlyWithTheTouchOption() throws Exception {
    WallpaperService.Engine engine = WallpaperDriver.start(false, 1080, 1920);
    LiveWallpaperScene scene = WallpaperDriver.scene();
    // Touch y is measured from the top of the screen, so the effect's y is flipped to 1920 - 300 =
    // 1620, while x stays 100.
    touch(engine, MotionEvent.ACTION_DOWN, 100, 300);
    assertEquals(1, scene.activeEffects.size());
    assertEquals(100, scene.activeEffect.x, 0);
    assertEquals(1620, scene.activeEffect.y, 0);

    // The first runs out within a second of frames; the drag's effect takes its place.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    touch(engine, MotionEvent.ACTION_MOVE, 120, 350);
    assertEquals(1, scene.activeEffects.size());
    // The drag at y 350 gives 1920 - 350 = 1570.
    assertEquals(1570, scene.activeEffects.get(0).y, 0);

    options().putBoolean("settings_open_touch", false).commit();
    engine = WallpaperDriver.start(false, 1080, 1920);
    touch(engine, MotionEvent.ACTION_DOWN, 100, 300);
    // With the touch option off, a touch leaves activeEffect null.
    assertNull(WallpaperDriver.scene().activeEffect);
  }

  @Test
  public void offsetsScrollTheSceneExceptInPreview() throws Exception {
    WallpaperDriver.start(false, 1080, 1920).onOffsetsChanged(0.25F, 0, 0.25F, 0, 0, 0);
    // Outside preview, the root moves by xOffset times (height - width): -0.25 * (1920 - 1080) =
    // -210.
    assertEquals(-0.25F * (1920 - 1080), rootX(WallpaperDriver.scene()), 0.01);

    WallpaperDriver.start(true, 1080, 1920).onOffsetsChanged(0.25F, 0, 0.25F, 0, 0, 0);
    // In preview the given offset is ignored and the scene sits at the middle: -0.5 * 840 = -420.
    assertEquals(-0.5F * (1920 - 1080), rootX(WallpaperDriver.scene()), 0.01);
  }

  @Test
  public void resizeRebuildsTheSceneAtTheNewSize() throws Exception {
    WallpaperService.Engine engine = WallpaperDriver.start(false, 1080, 1920);
    LiveWallpaperScene scene = WallpaperDriver.scene();
    FlowerActor flower = scene.flower;
    // A new size on the same engine only calls resize, and the test expects that call to build a
    // new flower.
    engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
    assertNotSame(flower, scene.flower);
    // Scale is the height over 1024: 1280 / 1024 = 1.25.
    assertEquals(1280 / 1024F, LiveWallpaperScene.scale, 0);
    // No offset has arrived since the resize, so the root sits at the middle: -0.5 * (1280 - 720)
    // = -280.
    assertEquals(-0.5F * (1280 - 720), rootX(scene), 0.01);
  }
}
