/*
 * Drives MainActivity as the home screen. The first test opens it with nothing stored and reads
 * the six defaults back through UserSessionManager. It then saves other values and reopens home,
 * to check that seeding only happens while nothing is stored. The second test clicks each home
 * control and reads the next started intent to see which screen it targets.
 */
package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void firstLaunchSeedsTheSessionOnceUnderTheAppTheme() {
        MainActivity home = Host.open(MainActivity.class, new Intent());
        HashMap<String, String> seeded = new UserSessionManager(home).getUserDetails();
        assertEquals("White", seeded.get("Colorsa"));
        assertEquals("By Line", seeded.get("drawing_method"));
        assertEquals("Green", seeded.get("color_ofline"));
        assertEquals("1", seeded.get("image"));
        assertEquals("Apple", seeded.get("imagename"));
        assertEquals("Stop", seeded.get("music"));
        // getThemeResId reports the theme the activity actually applied.
        assertEquals(R.style.Theme_Cursivelettersalphabets, home.getThemeResId());
        assertEquals(View.VISIBLE, ((Button) home.findViewById(R.id.btn1)).getVisibility());

        // Arguments follow the keys read above: colour, drawing method, line colour, image number,
        // image name and music.
        new UserSessionManager(home).createUserLoginSession("RED", "By Image", "Blue", "3", "Cat", "Play");
        Host.open(MainActivity.class, new Intent());
        // A fresh manager over the application context reads the same stored preferences, so RED
        // here means reopening home did not overwrite them.
        assertEquals("RED", new UserSessionManager(RuntimeEnvironment.getApplication()).getUserDetails().get("Colorsa"));
    }

    @Test
    public void homeControlsOpenTheirScreens() {
        MainActivity home = Host.open(MainActivity.class, new Intent());
        home.findViewById(R.id.btn1).performClick();
        // Host.started consumes the next started intent, so each click is checked against its own
        // intent only.
        assertEquals(cursiveletters.class.getName(), Host.started(home));
        home.findViewById(R.id.btn2).performClick();
        assertEquals(wordpratice.class.getName(), Host.started(home));
        home.findViewById(R.id.settings).performClick();
        assertEquals(Settings.class.getName(), Host.started(home));
        assertTrue(home.findViewById(R.id.fragment) != null);
    }
}
