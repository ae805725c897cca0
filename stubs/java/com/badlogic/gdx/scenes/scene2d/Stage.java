// Stand-in for libGDX's scene2d Stage: a(actor) adds to the root, a(delta) acts, a() draws, b()
// clears.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage {
  public final Group root = new Group();
  private final SpriteBatch batch = new SpriteBatch();

  public void a(Actor actor) {
    root.b(actor);
  }

  public void a(float delta) {
    root.a(delta);
  }

  public void a() {
    batch.a();
    root.a(batch, 1);
    batch.b();
  }

  public void b() {
    // Children keep their parent field here, while libGDX's clear also detaches them.
    root.children.clear();
  }

  /** Viewport: nothing is drawn here, so there is none to set. */
  public void a(float width, float height) {
  }

  public void dispose() {
    b();
  }
}
