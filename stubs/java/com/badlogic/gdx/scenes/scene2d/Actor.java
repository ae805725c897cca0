// Stand-in for libGDX's scene2d Actor under its obfuscated names: fields e f position, g h size,
// i j origin, k l scale, m rotation; a(delta) runs the actions, a(batch, alpha) draws (nothing
// here, subclasses draw).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class Actor {
  protected float e;
  protected float f;
  protected float g;
  protected float h;
  protected float i;
  protected float j;
  protected float k = 1;
  protected float l = 1;
  protected float m;
  Group parent;
  private final List<a_2> actions = new ArrayList<>();

  /** Removes this actor from its parent. */
  public void a() {
    if (parent != null) {
      parent.children.remove(this);
      parent = null;
    }
  }

  /** Position. */
  public void a(float x, float y) {
    e = x;
    f = y;
  }

  /** Size. */
  public void b(float width, float height) {
    g = width;
    h = height;
  }

  /** Origin. */
  public void c(float originX, float originY) {
    i = originX;
    j = originY;
  }

  /** Rotation. */
  public void d(float degrees) {
    m = degrees;
  }

  public float e() {
    return e;
  }

  public float f() {
    return f;
  }

  public float g() {
    return g;
  }

  public float h() {
    return h;
  }

  public float getRotation() {
    return m;
  }

  public void a(a_2 action) {
    action.a(this);
    actions.add(action);
  }

  /** Clears the actions. */
  public void c() {
    // Actions keep their actor here, while libGDX's clearActions calls setActor(null) on each.
    actions.clear();
  }

  /** Acts: runs each action for delta seconds, dropping those that are done. */
  public void a(float delta) {
    for (int n = 0; n < actions.size(); n++) {
      if (actions.get(n).a(delta)) {
        // The finished action keeps its actor here, while libGDX's act also calls setActor(null)
        // on it.
        actions.remove(n--);
      }
    }
  }

  public void a(Batch batch, float parentAlpha) {
  }
}
