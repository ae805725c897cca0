// Stand-in for libGDX's texture loader parameters (obfuscated name s): c mipmaps, f min filter,
// g mag filter. Kept only as settings, since nothing is drawn.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.r;

public class s {
  public boolean c;
  public r f;
  public r g;
}
