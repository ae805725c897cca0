// Stand-in for libGDX's MathUtils: random(int, int) inclusive at both ends, random(float, float).
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
  private static final Random random = new Random();

  /** Throws when end is below start. */
  public static int random(int start, int end) {
    return start + random.nextInt(end - start + 1);
  }

  public static float random(float start, float end) {
    return start + random.nextFloat() * (end - start);
  }
}
