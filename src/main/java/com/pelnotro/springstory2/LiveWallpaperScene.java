/*
 * Drives the live wallpaper by loading one texture atlas, building a scene of images, animated
 * actors, falling petals and a touch particle effect, and redrawing it each frame. create sets up
 * the asset manager, batch and stage, and must run before buildScene, which resize calls again to
 * rebuild everything for the new size and current preferences. buildScene sets the static scale
 * from the screen's longer side, and FlowerActor and BushActor read it when they draw.
 * offsetChange shifts the root group as the launcher scrolls. WallpaperTouchHandler fills
 * activeEffects, which render draws after the stage.
 */
package com.pelnotro.springstory2;

import android.opengl.GLES20;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.a.a.s;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.a.a_2;
import com.badlogic.gdx.scenes.scene2d.a.c;
import com.badlogic.gdx.scenes.scene2d.a.g;
import com.badlogic.gdx.scenes.scene2d.a.h;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public final class LiveWallpaperScene implements AndroidWallpaperListener, ApplicationListener {

  BubbleActor bubbleOne;
  BubbleActor bubbleThree;
  BubbleActor bubbleFour;
  BubbleActor bubbleTwo;
  /**
   * Stays 0.5 until the launcher reports an offset, and is always 0.5 in preview.
   */
  float scrollOffset = 0.5F;
  int quantity;
  boolean flowerEnabled;
  boolean touchEnabled;
  private s textureParams;
  int screenWidth;
  int screenHeight;
  /**
   * Static, so FlowerActor and BushActor can read it without holding a reference to the scene.
   */
  static float scale;
  private Group root;
  private RotatingFlowerActor rotatingFlower;
  boolean previewMode = false;
  AssetManager assets;
  SpriteBatch batch;
  Texture texture;
  FlowerActor flower;
  ParticleEffectPool effectPool;
  ParticleEffect effect;
  ParticleEffect activeEffect;
  BushActor bush;
  private Stage stage;
  InputProcessor inputProcessor;
  ArrayList<ParticleEffect> activeEffects;
  Image[] petals;
  TextureRegion[] petalRegions;

  private Image skyBackground;
  private Image bottomActor;
  private Image groundActor;

  private Image signActor;

  @Override
  public void create() {
    screenWidth = Gdx.graphics.getWidth();
    screenHeight = Gdx.graphics.getHeight();
    assets = new AssetManager(new AssetFileResolver());
    textureParams = new s();
    textureParams.c = true;
    textureParams.f = r.MipMapLinearNearest;
    textureParams.g = r.Linear;
    // buildScene fetches this same path, so it depends on this registration having run first.
    assets.a("data/images.png", Texture.class, textureParams);
    assets.a();

    batch = new SpriteBatch();
    stage = new Stage();

    buildScene();
  }

  private void buildScene() {
    texture = assets.a("data/images.png", Texture.class);
    petalRegions = new TextureRegion[3];
    petalRegions[0] = new TextureRegion(texture, 832, 2, 31, 32);
    petalRegions[1] = new TextureRegion(texture, 865, 2, 32, 32);
    petalRegions[2] = new TextureRegion(texture, 899, 2, 32, 32);

    // Preference values are stored as strings, so a value that is not a number makes parseInt
    // throw here and stops the build.
    quantity = Integer.parseInt(LCLiveWallpaper.preferences.getString("settings_quantity",
        "8"));
    flowerEnabled = LCLiveWallpaper.preferences.getBoolean("settings_open_flower", true);
    touchEnabled = LCLiveWallpaper.preferences.getBoolean("settings_open_touch", true);

    stage.b();
    // Initialise the scaling
    LiveWallpaperScene.scale = Math.max(screenHeight, screenWidth) / 1024F;

    root = new Group();

    // sky
    if (skyBackground != null) {
      // This is non-null only on a rebuild from resize, and the previous image gets a() before it
      // is replaced. The ground, rotating flower and bottom images follow the same pattern.
      skyBackground.a();
    }
    skyBackground = new Image(new TextureRegion(texture, 722, 343, 1024,
        1024));
    skyBackground.b(Math.max(screenHeight, screenWidth), Math
        .max(screenHeight, screenWidth));

    // ground
    if (groundActor != null) {
      groundActor.a();
    }
    groundActor = new Image(new TextureRegion(texture, 2, 1369, 1024, 633));
    groundActor.b(groundActor.g() * LiveWallpaperScene.scale,
        groundActor.h() * LiveWallpaperScene.scale);
    groundActor.a(skyBackground.e(), skyBackground.h()
        - groundActor.h());

    flower = new FlowerActor(texture);
    flower.b(flower.g() * LiveWallpaperScene.scale, flower.h()
        * LiveWallpaperScene.scale);
    // Positions multiply 1024-space points by scale, so at scale 1.875 the point (440, 329)
    // becomes (825, 616.875) before half of flower.g() is subtracted from the first value.
    flower.a(440 * LiveWallpaperScene.scale - flower.g() / 2,
        329 * LiveWallpaperScene.scale);

    bush = new BushActor(texture);
    bush.b(bush.g() * LiveWallpaperScene.scale, bush.h()
        * LiveWallpaperScene.scale);
    bush.a(508 * LiveWallpaperScene.scale - bush.g() / 2,
        366 * LiveWallpaperScene.scale);

    bubbleOne = new BubbleActor(texture, 0.1F);
    bubbleOne.b(50, 50);
    bubbleOne.a(558 * LiveWallpaperScene.scale - bubbleOne.g()
        / 2, 541 * LiveWallpaperScene.scale);

    bubbleTwo = new BubbleActor(texture, 0.2F);
    bubbleTwo.b(50, 50);
    bubbleTwo.a(480 * LiveWallpaperScene.scale - bubbleTwo.g()
        / 2, 579 * LiveWallpaperScene.scale);

    bubbleThree = new BubbleActor(texture, 0.15F);
    bubbleThree.b(50, 50);
    bubbleThree.a(876 * LiveWallpaperScene.scale - bubbleThree.g()
        / 2, 471 * LiveWallpaperScene.scale);

    bubbleFour = new BubbleActor(texture, 0.22F);
    bubbleFour.b(50, 50);
    bubbleFour.a(924 * LiveWallpaperScene.scale - bubbleFour.g()
        / 2, 543 * LiveWallpaperScene.scale);

    if (rotatingFlower != null) {
      rotatingFlower.a();
    }
    rotatingFlower = new RotatingFlowerActor(texture);
    rotatingFlower.b(152 * LiveWallpaperScene.scale, 140 * LiveWallpaperScene.scale);
    rotatingFlower.a(665 * LiveWallpaperScene.scale
        - rotatingFlower.g() / 2, 848 * LiveWallpaperScene.scale
        - rotatingFlower.h() / 2);
    rotatingFlower.c(70 * LiveWallpaperScene.scale, 70 * LiveWallpaperScene.scale);
    // two left turns, repeated forever
    g rotate_left = a_2.a(-360.0F, 5.0F);
    g rotate_left_again = a_2.a(-360.0F, 5.0F);
    rotatingFlower.a(a_2.a(a_2.a(rotate_left, rotate_left_again)));

    // sign
    signActor = new Image(new TextureRegion(texture, 574, 2, 256, 128));
    signActor.b(LiveWallpaperScene.scale * signActor.g(), LiveWallpaperScene.scale
        * signActor.h());
    float x = skyBackground.g() * LiveWallpaperScene.scale;
    float y = 135 * LiveWallpaperScene.scale - signActor.h() / 2;
    signActor.a(x, y);
    // The sign starts at skyBackground.g() times scale. Its two steps head to minus its own g()
    // with 15 as the third argument, then back to the start with 0.
    c offScreen = a_2.a(-signActor.g(),
        y, 15.0F);
    c onScreen = a_2.a(x, y, 0.0F);
    signActor.a(a_2.a(a_2.a(offScreen, onScreen)));

    if (bottomActor != null) {
      bottomActor.a();
    }
    bottomActor = new Image(new TextureRegion(texture, 933, 2, 1024,
        256));
    bottomActor.b(bottomActor.g() * LiveWallpaperScene.scale, bottomActor.h() * LiveWallpaperScene.scale);
    bottomActor.a(skyBackground.e(), skyBackground.f());

    root.b(skyBackground.g(), skyBackground.g());

    // With offset 0.5, skyBackground.g() of 1920 and a 1080 screen width, the first argument is
    // -0.5 * 840 = -420.
    root.a(-scrollOffset
        * (skyBackground.g() - screenWidth), 0);
    root.b(groundActor);
    root.b(skyBackground);
    root.b(flower);
    root.b(bush);
    root.b(bubbleOne);
    root.b(bubbleTwo);
    root.b(bubbleThree);
    root.b(bubbleFour);
    root.b(rotatingFlower);
    root.b(signActor);

    if (flowerEnabled) {
      // With nothing stored, 80 petals are built.
      int quantity_flower = Integer.parseInt(LCLiveWallpaper.preferences.getString(
          "settings_quantity", "80"));
      int speed = Integer.parseInt(LCLiveWallpaper.preferences.getString("settings_speed",
          "18"));
      float size = Float.parseFloat(LCLiveWallpaper.preferences.getString("settings_size", "1"));

      petals = new Image[quantity_flower];

      for (int i = 0; i < quantity_flower; i++) {
        // MathUtils.random(int, int) includes both ends, so any of the three regions can be
        // chosen.
        petals[i] = new Image(petalRegions[MathUtils.random(0, 2)]);
        petals[i].b();
        // With the default size of 1, the factor falls between 0.5 and 1.2.
        float real_size = MathUtils.random(0.5F, 1.2F) * size;
        petals[i].b(LiveWallpaperScene.scale * real_size * petals[i].g(), real_size
            * LiveWallpaperScene.scale * petals[i].h());

        // move
        float x2 = MathUtils.random(0.0F, skyBackground.g());
        float y1 = skyBackground.h() + petals[i].h();
        // random(0, 1) returns the int 0 or 1, so y2 is either y1 or y1 + 400: two start heights,
        // not a range.
        float y2 = y1 + MathUtils.random(0, 1) * 400;
        petals[i].a(x2, y2);

        // rotate, then snap back to the start angle
        float target_angle = MathUtils.random(0, 360);
        petals[i].d(target_angle);

        g rotate = a_2.a(360.0F, MathUtils.random(30,
            50));
        h rotate_back = a_2.a(h.class);
        rotate_back.c(target_angle);
        rotate_back.c = 0.0F;
        rotate_back.d = null;
        petals[i].a(a_2.a(a_2.a(rotate, rotate_back)));

        // The third argument is a whole number from 10 to speed, which is 10 to 18 with the
        // default. The second step returns the petal to its start point with 0.
        c down = a_2.a(x2, -petals[i].h(),
            MathUtils.random(10, speed));
        c up = a_2.a(x2, y2, 0.0F);
        petals[i].a(a_2.a(a_2.a(down, up)));

        root.b(petals[i]);
      }
    }

    root.b(bottomActor);

    stage.a(root);

    if (touchEnabled) {
      if (effect != null) {
        // Set only by an earlier build; its textures go with it.
        effect.dispose();
        effectPool.clear();
      }
      effect = new ParticleEffect();
      effect.a(Gdx.files.internal("data/touch_fires.p"),
          Gdx.files.internal("data/"));

      effectPool = new ParticleEffectPool(effect);
      // A fresh list is made on every build, so effects started before a resize are no longer
      // drawn.
      activeEffects = new ArrayList<>();
    }

    // A new handler is installed on every build, and it reads touchEnabled, effectPool and
    // activeEffects from this scene.
    inputProcessor = new WallpaperTouchHandler(this);
    Gdx.input.setInputProcessor(inputProcessor);
  }

  @Override
  public void dispose() {
    assets.dispose();
    // touchEnabled is set by the same build that creates effect and effectPool, so both exist
    // whenever it is true.
    if (touchEnabled) {
      effect.dispose();
      if (activeEffect != null) {
        // activeEffect holds only the most recently started effect, since WallpaperTouchHandler
        // replaces it on each touch.
        activeEffect.dispose();
      }
      effectPool.clear();
    }
    stage.dispose();
  }

  @Override
  public void render() {
    Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    stage.a(Gdx.graphics.getDeltaTime());
    stage.a();
    // Touch effects are handled only after both stage calls, between batch.a() and batch.b(), each
    // with the frame's delta time.
    batch.a();
    if (touchEnabled) {
      for (int i = 0; i < activeEffects.size(); i++) {
        activeEffects.get(i).a(batch, Gdx.graphics.getDeltaTime());
      }
    }

    batch.b();
  }

  @Override
  public void resize(int width, int height) {
    screenWidth = width;
    screenHeight = height;
    stage.a(width, height);
    // A full rebuild, so preference changes take effect on a resize as well as at create.
    buildScene();
  }

  @Override
  public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
      float yOffsetStep, int xPixelOffset, int yPixelOffset) {
    scrollOffset = xOffset;
    // In preview the launcher offset is ignored and the scene stays at the 0.5 position.
    if (previewMode) {
      scrollOffset = 0.5F;
    }
    root.a(-scrollOffset
        * (skyBackground.g() - screenWidth), 0);
  }

  @Override
  public void previewStateChange(boolean isPreview) {
    previewMode = isPreview;
  }
}
