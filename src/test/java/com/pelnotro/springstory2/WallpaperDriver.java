/*
 * Test helper that starts a fresh LCLiveWallpaper engine in the order the system would. It finds
 * the running scene through the global input processor.
 */
package com.pelnotro.springstory2;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.Gdx;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives LCLiveWallpaper's engine as the system would. Robolectric attaches no engine, and
 * isPreview() reads the attached wrapper, so a wrapper with the preview flag is attached here.
 */
final class WallpaperDriver {

  static WallpaperService.Engine start(boolean preview, int width, int height) throws Exception {
    WallpaperService.Engine engine =
        Robolectric.setupService(LCLiveWallpaper.class).onCreateEngine();
    Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    unsafeField.setAccessible(true);
    // allocateInstance creates the wrapper without running its constructor, so only mIsPreview is
    // set on it.
    Object wrapper = ((sun.misc.Unsafe) unsafeField.get(null)).allocateInstance(Class.forName(
        "android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
    ReflectionHelpers.setField(wrapper, "mIsPreview", preview);
    ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
    // The order matters. onCreate hands over the listener, the first surface change creates and
    // sizes it, and visibility passes the preview state and starts the frames.
    engine.onCreate(engine.getSurfaceHolder());
    engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
    engine.onVisibilityChanged(true);
    return engine;
  }

  /** The scene the engine runs: the owner of the touch handler it installed. */
  static LiveWallpaperScene scene() {
    // Gdx.input is global, so this returns the scene from the most recent start.
    return ((WallpaperTouchHandler) Gdx.input.processor).owner;
  }
}
