// Stand-in for libGDX's FileHandle: an internal file, read from the app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class FileHandle {
  private final AssetManager assets;
  public final String path;

  public FileHandle(AssetManager assets, String path) {
    this.assets = assets;
    this.path = path;
  }

  /** Fails when the asset is missing. */
  public InputStream read() throws IOException {
    // Failure shows up as IOException here, while libGDX's read wraps it in GdxRuntimeException.
    return assets.open(path);
  }
}
