// Stand-in for libGDX's Texture: it reads its file (a missing one fails) and draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
  public Texture(FileHandle file) throws IOException {
    InputStream in = file.read();
    // Only opens and closes the file, and no pixels reach GL.
    in.close();
  }
}
