// Stand-in for libGDX's RotateToAction (obfuscated name h): c(degrees) sets the end rotation,
// reached over c seconds.
package com.badlogic.gdx.scenes.scene2d.a;

public class h extends a_2.Timed {
  private float end;
  private float start;

  public void c(float degrees) {
    end = degrees;
  }

  @Override
  protected void begin() {
    start = actor.getRotation();
  }

  @Override
  protected void update(float percent) {
    actor.d(start + (end - start) * percent);
  }
}
