// Stand-in for libGDX's Animation: a(stateTime) gives the frame for that time, looping.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
  private final float frameDuration;
  private final TextureRegion[] frames;

  public Animation(float frameDuration, TextureRegion[] frames) {
    this.frameDuration = frameDuration;
    this.frames = frames;
  }

  public TextureRegion a(float stateTime) {
    return frames[(int) (stateTime / frameDuration) % frames.length];
  }
}
