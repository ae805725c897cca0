// Stand-in for libGDX's Gdx (the engine's globals), with the members the app calls. The Android
// backend stand-in sets the screen size, frame time and assets.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public final class Gdx {
  public static final Graphics graphics = new Graphics();
  public static final Input input = new Input();
  public static final Files files = new Files();
  public static final GL gl = new GL();

  public static final class Graphics {
    public int width;
    public int height;
    public float deltaTime;

    public float getDeltaTime() {
      return deltaTime;
    }

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }
  }

  public static final class Input {
    /**
     * libGDX reads this through getInputProcessor(), whereas this public field is read directly.
     */
    public InputProcessor processor;

    public void setInputProcessor(InputProcessor processor) {
      this.processor = processor;
    }
  }

  public static final class Files {
    public android.content.res.AssetManager assets;

    public FileHandle internal(String path) {
      return new FileHandle(assets, path);
    }
  }

  /** No GL here: nothing is drawn. */
  public static final class GL {
    public void glClear(int mask) {
    }
  }
}
