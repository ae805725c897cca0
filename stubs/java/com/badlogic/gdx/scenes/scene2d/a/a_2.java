// Stand-in for libGDX's scene2d Action and Actions under their obfuscated names. Statics:
// a(amount, duration) RotateBy g, a(x, y, duration) MoveTo c, a(action, action) sequence,
// a(action) forever, a(type) a new action of that type. An action's a(delta) runs it and is true
// once it is done.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class a_2 {
  protected Actor actor;

  public void a(Actor actor) {
    this.actor = actor;
  }

  public abstract boolean a(float delta);

  /** Makes the action run again from its start. */
  public abstract void b();

  public static g a(float amount, float duration) {
    g action = new g();
    action.amount = amount;
    action.c = duration;
    return action;
  }

  public static c a(float x, float y, float duration) {
    c action = new c();
    action.x = x;
    action.y = y;
    action.c = duration;
    return action;
  }

  public static a_2 a(final a_2 first, final a_2 second) {
    return new a_2() {
      private a_2 current = first;

      @Override
      public void a(Actor actor) {
        super.a(actor);
        first.a(actor);
        second.a(actor);
      }

      @Override
      public boolean a(float delta) {
        if (current.a(delta)) {
          if (current == second) {
            return true;
          }
          current = second;
        }
        return false;
      }

      @Override
      public void b() {
        first.b();
        second.b();
        current = first;
      }
    };
  }

  public static a_2 a(final a_2 action) {
    return new a_2() {
      @Override
      public void a(Actor actor) {
        super.a(actor);
        action.a(actor);
      }

      @Override
      public boolean a(float delta) {
        if (action.a(delta)) {
          action.b();
        }
        return false;
      }

      @Override
      public void b() {
        action.b();
      }
    };
  }

  public static <T extends a_2> T a(Class<T> type) {
    try {
      // Always a new instance, while libGDX's Actions.action takes one from a pool.
      return type.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** An action over time: c duration, d interpolation (null is linear, the only one here). */
  public abstract static class Timed extends a_2 {
    public float c;
    public Object d;
    private float time;
    private boolean began;

    @Override
    public boolean a(float delta) {
      if (!began) {
        began = true;
        begin();
      }
      time += delta;
      // d is never applied, while libGDX's TemporalAction passes percent through its interpolation
      // when one is set.
      update(c <= 0 ? 1 : Math.min(1, time / c));
      return time >= c;
    }

    @Override
    public void b() {
      time = 0;
      began = false;
    }

    protected abstract void begin();

    protected abstract void update(float percent);
  }
}
