// Stand-in for libGDX's ParticleEffect: a(effectFile, imagesDir) reads the duration (ms, the
// lowMin under "- Duration -") from the effect file, a(x, y) places it, a(batch, delta) advances
// its time and draws nothing, b() is true once the duration is over.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ParticleEffect {
  private float duration;
  private float time;
  public float x;
  public float y;

  public ParticleEffect() {
  }

  public ParticleEffect(ParticleEffect effect) {
    duration = effect.duration;
  }

  /**
   * imagesDir is ignored, while libGDX's load also loads emitter images from it.
   */
  public void a(FileHandle effectFile, FileHandle imagesDir) {
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read()))) {
      boolean inDuration = false;
      for (String line; (line = reader.readLine()) != null; ) {
        if (line.startsWith("- ")) {
          inDuration = line.startsWith("- Duration -");
        } else if (inDuration && line.startsWith("lowMin:")) {
          // With several emitters the last value wins, while libGDX keeps one per emitter.
          duration = Float.parseFloat(line.substring(7).trim()) / 1000;
        }
      }
    } catch (IOException e) {
      throw new RuntimeException("Error loading effect: " + effectFile.path, e);
    }
  }

  public void a(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public void a(Batch batch, float delta) {
    time += delta;
  }

  public boolean b() {
    return time >= duration;
  }

  public void dispose() {
  }
}
