/*
 * Cycles a four-frame bubble animation, then hides for a random pause before the next cycle. One
 * clock, stateTime, covers a whole cycle of play plus pause. Every call to a compares that clock
 * with playTime and delay, both to restart the cycle and to decide whether a frame is shown.
 */
package com.pelnotro.springstory2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Bubble drawn frame by frame like FlowerActor, at the actor's own size. After each play it waits
 * RandomUtil.randomDelay() seconds, showing nothing, before the next.
 */
public final class BubbleActor extends Actor {

  private Animation animation;
  private float stateTime = 0F;
  private float playTime;
  /**
   * Zero at first, so the first play starts at once with no pause before it.
   */
  private float delay = 0F;
  /**
   * Null during the pause. Otherwise it holds the last frame handed to the batch.
   */
  TextureRegion currentFrame;
  private TextureRegion[] frames;

  public BubbleActor(Texture texture_, float frameDuration) {
    // Four 50 by 50 regions, 52 pixels apart in the top row.
    this.frames = new TextureRegion[4];

    this.frames[0] = new TextureRegion(texture_, 2, 2, 50, 50);
    this.frames[1] = new TextureRegion(texture_, 54, 2, 50, 50);
    this.frames[2] = new TextureRegion(texture_, 106, 2, 50, 50);
    this.frames[3] = new TextureRegion(texture_, 158, 2, 50, 50);

    this.animation = new Animation(frameDuration, this.frames);
    // Length of one play. For example, a frameDuration of 0.1 gives four frames lasting 0.4
    // seconds.
    this.playTime = frameDuration * this.frames.length;
  }

  @Override
  public void a(Batch spriteBatch, float parentAlpha) {
    this.stateTime += Gdx.graphics.getDeltaTime();
    // Restarts only when play and pause are both over. For example, a playTime of 0.4 and a delay
    // of 2 restart at 2.4 seconds. Any time past that limit is dropped, not carried into the next
    // cycle.
    if (this.stateTime >= this.playTime + this.delay) {
      this.stateTime = 0F;
      this.delay = RandomUtil.randomDelay();
    }

    // Once stateTime passes playTime, the pause is running and no frame is chosen, so nothing
    // reaches the batch.
    this.currentFrame = this.stateTime < this.playTime ? this.animation.a(this.stateTime) : null;

    if (this.currentFrame != null) {
      spriteBatch.a(this.currentFrame, this.e, this.f, this.g / 2, this.h / 2, this.g, this.h,
          this.k, this.l, this.m);
    }
  }
}
