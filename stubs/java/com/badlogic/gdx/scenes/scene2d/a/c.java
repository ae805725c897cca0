// Stand-in for libGDX's MoveToAction (obfuscated name c): moves the actor to x, y over c seconds.
package com.badlogic.gdx.scenes.scene2d.a;

public class c extends a_2.Timed {
  float x;
  float y;
  private float startX;
  private float startY;

  @Override
  protected void begin() {
    startX = actor.e();
    startY = actor.f();
  }

  @Override
  protected void update(float percent) {
    actor.a(startX + (x - startX) * percent, startY + (y - startY) * percent);
  }
}
