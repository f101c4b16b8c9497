package com.vellavio.client;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.vellavio.client.ui.controller.splash.SplashScreenController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the stub server, points the
 * app at it, launches MainActivity under Robolectric, lets the splash finish, prints the texts of
 * the screen it lands on and saves a PNG of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public Driver app = new Driver();

    @Test
    public void start() throws Exception {
        System.out.println("stub server at " + app.server.url());
        app.launch();
        app.waitFor("the splash to finish", () -> {
            Controller top = app.screen();
            return top != null && !(top instanceof SplashScreenController);
        });
        app.idle(1000);

        System.out.println("screen: " + app.screen().getClass().getSimpleName());
        System.out.print(app.texts());

        View root = app.root();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNotNull(bitmap);
        System.out.println("saved " + png.getAbsolutePath());
    }
}
