// Stand-in for libGDX's ApplicationListener: what the Android backend stand-in calls.
package com.badlogic.gdx;

/**
 * Lacks pause and resume, unlike libGDX's listener.
 */
public interface ApplicationListener {
  void create();

  void resize(int width, int height);

  void render();

  void dispose();
}
