package com.eb.delivery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as a phone does it: the launcher activity under Robolectric, with the backend replacement
 * running and the seed guest logged in; waits for the Home tab's recommended hotels and writes target/start.png.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        BaseApplication.spUtils.putString("user_is_Login", "true");
        BaseApplication.spUtils.putString("user_uid", "1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView hotels = activity.findViewById(R.id.recycler_view);
        Backend.await(() -> hotels.getAdapter().getItemCount() > 0);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The first screen: " + png.getAbsolutePath());
        Backend.stop();
    }
}
