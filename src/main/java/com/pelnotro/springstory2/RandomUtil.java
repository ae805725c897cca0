/*
 * Holds one shared Random for small random values.
 */
package com.pelnotro.springstory2;

import java.util.Random;

public final class RandomUtil {
  private static final Random random = new Random();
  private static final float RAD_TO_DEG = 57.295784F;
  private static final float DEG_TO_RAD = 0.017453292F;

  public static int randomDelay() {
    // nextFloat is below 1, so the result is 10 to 24.
    return (int) (10 + 15 * random.nextFloat());
  }

}
