// Stand-in for libGDX's Batch: the ten-argument draw a(region, x, y, originX, originY, width,
// height, scaleX, scaleY, rotation).
package com.badlogic.gdx.graphics.g2d;

public interface Batch {
  void a(TextureRegion region, float x, float y, float originX, float originY, float width,
      float height, float scaleX, float scaleY, float rotation);
}
