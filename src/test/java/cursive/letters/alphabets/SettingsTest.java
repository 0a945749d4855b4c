/*
 * Covers the Settings screen and UserSessionManager. choose opens a settings row's dialog, clicks
 * a list position and closes the dialog. The first test sets all five rows, saves, and then checks
 * three things: the stored values, the texts on a reopened Settings screen, and the choices'
 * effect on a letter, which plays music and draws in red. The other tests check the screen with a
 * partly empty session, and the manager's login checks and logout.
 */
package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.clips();
    }

    /**
     * Each row opens a dialog with a ListView of choices. Dismissing the dialog before the next
     * row is opened keeps getLatestDialog on the right one.
     */
    private static void choose(Activity settings, int row, int position) {
        settings.findViewById(row).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // performItemClick goes through the list's item click listener, as a tap would.
        shadowOf(list).performItemClick(position);
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void choicesAreSavedShownAgainAndUsedForTracing() throws Exception {
        MainActivity home = Host.open(MainActivity.class, new Intent());
        home.findViewById(R.id.settings).performClick();
        Activity settings = Host.follow(home);
        // Position 3 in the first row is RED, as the next assert shows.
        choose(settings, R.id.rel1, 3);
        assertEquals("RED", text(settings, R.id.tx1));
        choose(settings, R.id.rel2, 1);
        choose(settings, R.id.rel3, 4);
        choose(settings, R.id.rel4, 2);
        choose(settings, R.id.rel5, 0);
        // Saving confirms with a toast and returns home.
        settings.findViewById(R.id.save).performClick();
        assertEquals(" Saved successfully ", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Host.started(settings));

        // The stored values show what each position meant: row 2 position 1 is By Image, row 3
        // position 4 is Blue, row 4 position 2 is image 3 (Cat) and row 5 position 0 is Play.
        HashMap<String, String> saved = new UserSessionManager(app).getUserDetails();
        assertEquals("By Image", saved.get("drawing_method"));
        assertEquals("Blue", saved.get("color_ofline"));
        assertEquals("3", saved.get("image"));
        assertEquals("Cat", saved.get("imagename"));
        // A fresh Settings screen shows the saved choices again.
        Activity again = Host.open(Settings.class, new Intent());
        assertEquals("RED", text(again, R.id.tx1));
        assertEquals("Play", text(again, R.id.tx5));

        // Index 1 opens the letter screen through selectletter1, which reads the saved session.
        letter screen = (letter) Host.follow(Host.open(selectletter1.class, new Intent().putExtra("index", "1")));
        assertEquals(R.raw.music, Host.lastClip());
        assertTrue(screen.dra.getChildAt(0) instanceof letter.Draws);
        JSONObject start = selectletter1.Companion.getStrokes().getJSONArray(0).getJSONObject(0);
        // The pixel at the first stroke's start is red, the value chosen in the first row.
        assertEquals(Color.RED, Host.draw(screen.dra.getChildAt(0)).getPixel(
                Integer.parseInt(start.getString("x")), Integer.parseInt(start.getString("y"))));
    }

    @Test
    public void withNoSavedColourAndMethodTheLayoutTextsStayAndNoImageNumberIsSaved() {
        // Only the colour is null here, yet the colour and method texts both keep the layout's own
        // White and By Line rather than showing the saved By Image.
        new UserSessionManager(app).createUserLoginSession(null, "By Image", "Blue", "3", "Cat", "Play");
        Activity settings = Host.open(Settings.class, new Intent());
        assertEquals("White", text(settings, R.id.tx1));
        assertEquals("By Line", text(settings, R.id.tx2));
        settings.findViewById(R.id.save).performClick();
        // Saving from this state leaves no image value stored.
        assertNull(new UserSessionManager(app).getUserDetails().get("image"));
    }

    @Test
    public void sessionStoresChecksAndLogsOut() {
        UserSessionManager session = new UserSessionManager(app);
        // An empty store counts as logged out, so checkLogin returns true and starts MainActivity.
        assertFalse(session.isUserLoggedIn());
        assertTrue(session.checkLogin());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TOP; NEW_TASK is needed to start an
        // activity from an application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, login.getFlags());

        // Saving a session marks the user as logged in, after which checkLogin returns false.
        session.createUserLoginSession("GRAY", "By Line", "RED", "7", "Giraffe", "Stop");
        assertTrue(session.isUserLoggedIn());
        assertFalse(session.checkLogin());
        assertEquals("Giraffe", new UserSessionManager(app).getUserDetails().get("imagename"));

        // Logout empties the AndroidExamplePref preferences and starts MainActivity again.
        session.logoutUser();
        assertTrue(app.getSharedPreferences("AndroidExamplePref", 0).getAll().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
