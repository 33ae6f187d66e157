package com.eltatra.rovertown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Starts the app the way its users do, under Robolectric, against the backend stand-in: once as a
 * fresh install, once with a saved login. Each screen it reaches goes to target/screens as a PNG
 * and a text file of what the screen shows. Run: mvn -B test -Dtest=StartApp
 * (not one of the tests: surefire's default names leave it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        record(new AppDriver().launch(), "1-fresh-install");
        record(new AppDriver().savedLogin("start@example.edu").launch(), "2-saved-login");
    }

    private static void record(AppDriver app, String name) throws IOException {
        File dir = new File("target/screens");
        app.screenshot(new File(dir, name + ".png"));
        try (FileWriter out = new FileWriter(new File(dir, name + ".txt"))) {
            out.write(app.texts() + "\n");
        }
        System.out.println(name + ": " + app.texts());
    }
}
