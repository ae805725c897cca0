/*
 * Cuts one region from the texture at (2, 54), just below the bubble row that BubbleActor cuts at
 * y 2 with a height of 50. It hands that region to the batch with the actor's i and j, where
 * BubbleActor passes half of g and h.
 */
package com.pelnotro.springstory2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Flower drawn from one 152 by 140 region at the actor's size, origin, scale and rotation, so the
 * scene's rotate actions turn it.
 */
public final class RotatingFlowerActor extends Actor {

  private TextureRegion region;

  public RotatingFlowerActor(Texture texture_) {
    this.region = new TextureRegion(texture_, 2, 54, 152, 140);
  }

  @Override
  public void a(Batch spriteBatch, float parentAlpha) {
    spriteBatch.a(this.region, this.e, this.f, this.i, this.j, this.g, this.h, this.k, this.l,
        this.m);
  }
}
