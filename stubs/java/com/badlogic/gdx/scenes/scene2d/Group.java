// Stand-in for libGDX's scene2d Group: b(actor) adds a child; acting and drawing reach the
// children.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
  public final List<Actor> children = new ArrayList<>();

  public void b(Actor actor) {
    actor.a();
    actor.parent = this;
    children.add(actor);
  }

  @Override
  public void a(float delta) {
    super.a(delta);
    for (Actor child : new ArrayList<>(children)) {
      child.a(delta);
    }
  }

  @Override
  public void a(Batch batch, float parentAlpha) {
    // The group's position is not applied, while libGDX draws children relative to it.
    for (Actor child : children) {
      child.a(batch, parentAlpha);
    }
  }
}
