/*
 * One static helper that creates the target folder and writes a bitmap into it as PNG. The stream
 * is closed whether or not the write succeeds.
 */
package com.pelnotro.springstory2;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes icons to the cache folder on external storage.
 */
public final class ImageSaver {

  /**
   * Writes the bitmap as PNG to folder/fileName, creating the folder. Failures are printed.
   */
  public static void saveBitmap(Bitmap bitmap, String folder, String fileName) {
    // The result of mkdirs is ignored. If the folder can't be made, the open below fails and the
    // error is printed.
    new File(folder).mkdirs();
    try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
      // PNG is lossless, so Android ignores the quality and 100 only fills the slot.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
