// Stand-in for libGDX's scene2d Image: sized to its region, b() back to that size, draws the
// region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
  private final TextureRegion region;

  public Image(TextureRegion region) {
    this.region = region;
    b();
  }

  public void b() {
    b(region.m(), region.n());
  }

  @Override
  public void a(Batch batch, float parentAlpha) {
    // parentAlpha is ignored, while libGDX tints by actor color times it.
    batch.a(region, e, f, i, j, g, h, k, l, m);
  }
}
