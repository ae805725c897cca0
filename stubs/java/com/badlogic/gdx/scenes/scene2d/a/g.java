// Stand-in for libGDX's RotateByAction (obfuscated name g): turns the actor by amount over c
// seconds.
package com.badlogic.gdx.scenes.scene2d.a;

public class g extends a_2.Timed {
  float amount;
  private float start;

  @Override
  protected void begin() {
    start = actor.getRotation();
  }

  @Override
  protected void update(float percent) {
    // libGDX adds per-step changes instead, so rotations from other sources still take effect.
    actor.d(start + amount * percent);
  }
}
