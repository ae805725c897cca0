// Stand-in for libGDX's InputProcessor under its obfuscated names: a(int) key down, a(char) key
// typed, b(int) key up, a(x, y, pointer) touch down, b(x, y, pointer) touch up, c(x, y, pointer)
// drag.
package com.badlogic.gdx;

public interface InputProcessor {
  boolean a(int keycode);

  boolean a(char character);

  boolean b(int keycode);

  /**
   * Touch methods here take no button argument, unlike libGDX's four-argument ones.
   */
  boolean a(int screenX, int screenY, int pointer);

  boolean b(int screenX, int screenY, int pointer);

  boolean c(int screenX, int screenY, int pointer);
}
