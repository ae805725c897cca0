// Stand-in for libGDX's Android live wallpaper backend: a real WallpaperService whose engine does
// the host's part. onCreateApplication hands over the listener through initialize. On the first
// surface change the listener is created, then resized to the surface; while visible it renders
// once a frame on the main looper, with the frame time from the clock; offsets, the preview state
// and touches are passed on; it is disposed with the engine.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class AndroidLiveWallpaperService extends WallpaperService {
  private static final long FRAME_MILLIS = 16;
  ApplicationListener listener;

  public void onCreateApplication() {
  }

  public void initialize(ApplicationListener listener) {
    this.listener = listener;
  }

  @Override
  public Engine onCreateEngine() {
    return new GdxEngine();
  }

  final class GdxEngine extends Engine implements Runnable {
    /**
     * Frames run on the main looper rather than on a separate render thread as in libGDX, so a
     * Robolectric test advances them by idling that looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private long lastFrame;

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
      Gdx.files.assets = getAssets();
      if (listener == null) {
        onCreateApplication();
      }
      setTouchEventsEnabled(true);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      Gdx.graphics.width = width;
      Gdx.graphics.height = height;
      if (!created) {
        created = true;
        listener.create();
      }
      listener.resize(width, height);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
      // Hiding only stops the frames, whereas libGDX also pauses the application and resumes it
      // when shown.
      handler.removeCallbacks(this);
      if (visible) {
        ((AndroidWallpaperListener) listener).previewStateChange(isPreview());
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(this, FRAME_MILLIS);
      }
    }

    @Override
    public void run() {
      long now = SystemClock.uptimeMillis();
      Gdx.graphics.deltaTime = (now - lastFrame) / 1000F;
      lastFrame = now;
      listener.render();
      handler.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
        float yOffsetStep, int xPixelOffset, int yPixelOffset) {
      ((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep,
          yOffsetStep, xPixelOffset, yPixelOffset);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
      // Every touch is passed on as pointer 0 with no button, and other actions are dropped,
      // whereas libGDX tracks each pointer separately.
      int x = (int) event.getX();
      int y = (int) event.getY();
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          Gdx.input.processor.a(x, y, 0);
          break;
        case MotionEvent.ACTION_UP:
          Gdx.input.processor.b(x, y, 0);
          break;
        case MotionEvent.ACTION_MOVE:
          Gdx.input.processor.c(x, y, 0);
          break;
        default:
          break;
      }
    }

    @Override
    public void onDestroy() {
      handler.removeCallbacks(this);
      if (created) {
        listener.dispose();
      }
    }
  }
}
