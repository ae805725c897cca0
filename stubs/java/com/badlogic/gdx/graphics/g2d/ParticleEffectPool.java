// Stand-in for libGDX's ParticleEffectPool: a() hands out a fresh copy of the effect.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEffectPool {
  private final ParticleEffect effect;

  public ParticleEffectPool(ParticleEffect effect) {
    this.effect = effect;
  }

  public ParticleEffect a() {
    // Never reuses effects, while libGDX's pool recycles freed ones.
    return new ParticleEffect(effect);
  }

  public void clear() {
  }
}
