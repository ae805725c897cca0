// Stand-in for libGDX's texture filter enum (obfuscated name r), with the values the app names.
package com.badlogic.gdx.graphics;

public enum r {
  MipMapLinearNearest, Linear
}
