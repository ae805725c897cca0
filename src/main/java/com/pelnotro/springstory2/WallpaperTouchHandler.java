/*
 * Turns touches on the wallpaper into particle effects for LiveWallpaperScene. The two callbacks a
 * and c that take three ints each take an effect from owner.effectPool through a(), pass it the
 * touch coordinates, and append it to activeEffects, which render draws. Every callback returns
 * false.
 */
package com.pelnotro.springstory2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

final class WallpaperTouchHandler implements InputProcessor {

    final LiveWallpaperScene owner;

    WallpaperTouchHandler(LiveWallpaperScene owner) {
      this.owner = owner;
    }

    @Override
    public boolean a(int keycode) {
      return false;
    }

    @Override
    public boolean a(char character) {
      return false;
    }

    @Override
    public boolean b(int keycode) {
      return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
      // touchEnabled guards effectPool and activeEffects, which buildScene creates only when it is
      // true.
      if (this.owner.touchEnabled) {
        this.owner.activeEffect = this.owner.effectPool.a();

        // the input y axis points down, the drawing y axis points up
        this.owner.activeEffect.a(screenX, Gdx.graphics.getHeight() - screenY);
        this.owner.activeEffects.add(this.owner.activeEffect);
        // Removes effects whose b() is true. remove(i--) steps back so the next element is still
        // checked: with [A, B, C] and B finished at i = 1, C moves to index 1 and is examined
        // next.
        for (int i = 0; i < owner.activeEffects.size(); i++) {
          if (owner.activeEffects.get(i).b()) {
            owner.activeEffects.remove(i--);
          }
        }
        return false;

      } else {
        return false;
      }
    }

    @Override
    public boolean c(int screenX, int screenY, int pointer) {
      if (this.owner.touchEnabled) {
        this.owner.activeEffect = this.owner.effectPool.a();

        this.owner.activeEffect.a(screenX, Gdx.graphics.getHeight() - screenY);
        this.owner.activeEffects.add(this.owner.activeEffect);

        for (int i = 0; i < owner.activeEffects.size(); i++) {
          if (owner.activeEffects.get(i).b()) {
            owner.activeEffects.remove(i--);
          }
        }
        return false;
      } else {
        return false;
      }
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer) {
      return false;
    }
}
