// Stand-in for libGDX's TextureRegion: a rectangle of a texture; m() width, n() height.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
  public final int x;
  public final int y;
  private final int width;
  private final int height;

  /**
   * texture is ignored, while libGDX keeps it for drawing.
   */
  public TextureRegion(Texture texture, int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public int m() {
    return width;
  }

  public int n() {
    return height;
  }
}
