// Stand-in for libGDX's AssetManager: a(name, type, params) queues, a() loads the queue through
// the resolver (a type is made from its FileHandle constructor), a(name, type) gets a loaded one.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
  private final FileHandleResolver resolver;
  private final Map<String, Class<?>> queue = new LinkedHashMap<>();
  private final Map<String, Object> loaded = new LinkedHashMap<>();

  public AssetManager(FileHandleResolver resolver) {
    this.resolver = resolver;
  }

  /**
   * The parameters are ignored, whereas libGDX hands them to the loader.
   */
  public void a(String fileName, Class<?> type, s parameter) {
    queue.put(fileName, type);
  }

  public void a() {
    for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
      try {
        loaded.put(entry.getKey(), entry.getValue().getConstructor(FileHandle.class)
            .newInstance(resolver.resolve(entry.getKey())));
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Couldn't load " + entry.getKey(), e);
      }
    }
    queue.clear();
  }

  public <T> T a(String fileName, Class<T> type) {
    Object asset = loaded.get(fileName);
    if (asset == null) {
      throw new IllegalStateException("Asset not loaded: " + fileName);
    }
    return type.cast(asset);
  }

  public void dispose() {
    // Only forgets the assets, whereas libGDX also disposes each one.
    loaded.clear();
  }
}
