/*
 * Animated flower sprite, drawn the same way as BushActor. Twenty regions of 70 by 81 pixels,
 * taken from the shared scene texture, play at 0.1 seconds each. Each call to a adds the frame
 * delta to stateTime and draws the region that animation.a returns, with its sizes multiplied by
 * LiveWallpaperScene.scale.
 */
package com.pelnotro.springstory2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class FlowerActor extends Actor {

  private Animation animation;
  private float stateTime = 0F;
  TextureRegion currentFrame;
  private TextureRegion[] frames;

  public FlowerActor(Texture texture_) {
    this.frames = new TextureRegion[20];

    // Frame 0 comes from the top row at x 1959. Frames 1 to 19 run along row 260 from x 2 in
    // 72-pixel steps, so frame 19 sits at 2 + 18 * 72 = 1298.
    this.frames[0] = new TextureRegion(texture_, 1959, 2, 70, 81);
    this.frames[1] = new TextureRegion(texture_, 2, 260, 70, 81);
    this.frames[2] = new TextureRegion(texture_, 74, 260, 70, 81);
    this.frames[3] = new TextureRegion(texture_, 146, 260, 70, 81);
    this.frames[4] = new TextureRegion(texture_, 218, 260, 70, 81);
    this.frames[5] = new TextureRegion(texture_, 290, 260, 70, 81);
    this.frames[6] = new TextureRegion(texture_, 362, 260, 70, 81);
    this.frames[7] = new TextureRegion(texture_, 434, 260, 70, 81);
    this.frames[8] = new TextureRegion(texture_, 506, 260, 70, 81);
    this.frames[9] = new TextureRegion(texture_, 578, 260, 70, 81);
    this.frames[10] = new TextureRegion(texture_, 650, 260, 70, 81);
    this.frames[11] = new TextureRegion(texture_, 722, 260, 70, 81);
    this.frames[12] = new TextureRegion(texture_, 794, 260, 70, 81);
    this.frames[13] = new TextureRegion(texture_, 866, 260, 70, 81);
    this.frames[14] = new TextureRegion(texture_, 938, 260, 70, 81);
    this.frames[15] = new TextureRegion(texture_, 1010, 260, 70, 81);
    this.frames[16] = new TextureRegion(texture_, 1082, 260, 70, 81);
    this.frames[17] = new TextureRegion(texture_, 1154, 260, 70, 81);
    this.frames[18] = new TextureRegion(texture_, 1226, 260, 70, 81);
    this.frames[19] = new TextureRegion(texture_, 1298, 260, 70, 81);

    // Twenty frames at 0.1 seconds give 2 seconds of stateTime per pass.
    this.animation = new Animation(0.1f, this.frames);
  }

  @Override
  public void a(Batch spriteBatch, float parentAlpha) {
    this.stateTime += Gdx.graphics.getDeltaTime();

    this.currentFrame = this.animation.a(this.stateTime);

    // The static scale is assigned in buildScene before this actor is constructed there, so it
    // holds the current screen's value by the time drawing starts.
    if (this.currentFrame != null) {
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
