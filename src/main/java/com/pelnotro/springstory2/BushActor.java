/*
 * Animated bush sprite for the wallpaper scene, cut from the shared texture that
 * LiveWallpaperScene loads. The constructor slices 24 regions of 70 by 75 pixels into an Animation
 * at 0.1 seconds per frame. Each call to a adds the frame delta to stateTime and draws the region
 * that animation.a returns for that time, with sizes multiplied by LiveWallpaperScene.scale.
 */
package com.pelnotro.springstory2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class BushActor extends Actor {

  private Animation animation;
  private float stateTime = 0F;
  TextureRegion currentFrame;
  private TextureRegion[] frames;

  public BushActor(Texture texture_) {
    // Regions sit at a 72-pixel pitch, leaving a 2-pixel gap between 70-wide cells. Frames 0 to 8
    // continue row 260 where FlowerActor's regions end (1298 + 72 = 1370), and frames 9 to 23 come
    // from row 343.
    this.frames = new TextureRegion[24];

    this.frames[0] = new TextureRegion(texture_, 1370, 260, 70, 75);
    this.frames[1] = new TextureRegion(texture_, 1442, 260, 70, 75);
    this.frames[2] = new TextureRegion(texture_, 1514, 260, 70, 75);
    this.frames[3] = new TextureRegion(texture_, 1586, 260, 70, 75);
    this.frames[4] = new TextureRegion(texture_, 1658, 260, 70, 75);
    this.frames[5] = new TextureRegion(texture_, 1730, 260, 70, 75);
    this.frames[6] = new TextureRegion(texture_, 1802, 260, 70, 75);
    this.frames[7] = new TextureRegion(texture_, 1874, 260, 70, 75);
    this.frames[8] = new TextureRegion(texture_, 1946, 260, 70, 75);
    this.frames[9] = new TextureRegion(
        texture_,
        2,
        343,
        70,
        75);
    this.frames[10] = new TextureRegion(
        texture_,
        74,
        343,
        70,
        75);
    this.frames[11] = new TextureRegion(
        texture_,
        146,
        343,
        70,
        75);
    this.frames[12] = new TextureRegion(
        texture_,
        218,
        343,
        70,
        75);
    this.frames[13] = new TextureRegion(
        texture_,
        290,
        343,
        70,
        75);
    this.frames[14] = new TextureRegion(
        texture_,
        362,
        343,
        70,
        75);
    this.frames[15] = new TextureRegion(
        texture_,
        434,
        343,
        70,
        75);
    // Frames 14 to 20 keep returning to the cell at x 362, and frames 21 to 23 go 578, 650, 578,
    // so the later frames replay earlier cells instead of new ones.
    this.frames[16] = new TextureRegion(
        texture_,
        362,
        343,
        70,
        75);
    this.frames[17] = new TextureRegion(
        texture_,
        506,
        343,
        70,
        75);
    this.frames[18] = new TextureRegion(
        texture_,
        362,
        343,
        70,
        75);
    this.frames[19] = new TextureRegion(
        texture_,
        434,
        343,
        70,
        75);
    this.frames[20] = new TextureRegion(
        texture_,
        362,
        343,
        70,
        75);
    this.frames[21] = new TextureRegion(
        texture_,
        578,
        343,
        70,
        75);
    this.frames[22] = new TextureRegion(
        texture_,
        650,
        343,
        70,
        75);
    this.frames[23] = new TextureRegion(
        texture_,
        578,
        343,
        70,
        75);

    // At 0.1 seconds per frame, the 24 frames span 2.4 seconds of stateTime.
    this.animation = new Animation(0.1f, this.frames);
  }

  @Override
  public void a(Batch spriteBatch, float parentAlpha) {
    // stateTime is never reset, so it counts the seconds since this actor was first drawn.
    this.stateTime += Gdx.graphics.getDeltaTime();

    this.currentFrame = this.animation.a(this.stateTime);

    if (this.currentFrame != null) {
      // The fourth and fifth arguments are half of the sixth and seventh, which are m() and n()
      // times scale. With scale 2 and m() returning 70, these are 70 and 140.
      spriteBatch.a(this.currentFrame, this.e, this.f,
          LiveWallpaperScene.scale * this.currentFrame.m() / 2,
          LiveWallpaperScene.scale * this.currentFrame.n() / 2, LiveWallpaperScene.scale * this.currentFrame.m(),
          LiveWallpaperScene.scale * this.currentFrame.n(), this.k, this.l, this.m);
    }
  }

  @Override
  public void c() {
    super.c();
  }
}
