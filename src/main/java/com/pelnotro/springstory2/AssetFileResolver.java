/*
 * Maps every asset name straight to an internal file through Gdx.files, giving an AssetManager the
 * resolver it loads its queued assets through.
 */
package com.pelnotro.springstory2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

/**
 * Resolves asset names to the app's internal files.
 */
final class AssetFileResolver implements FileHandleResolver {

  @Override
  public FileHandle resolve(String fileName) {
    return Gdx.files.internal(fileName);
  }
}
