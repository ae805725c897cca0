// Stand-in for libGDX's SpriteBatch: a() begin, b() end. No GL here, so it draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch implements Batch {
  /**
   * No order check here, while libGDX throws on begin twice.
   */
  public void a() {
  }

  public void b() {
  }

  @Override
  public void a(TextureRegion region, float x, float y, float originX, float originY, float width,
      float height, float scaleX, float scaleY, float rotation) {
  }
}
