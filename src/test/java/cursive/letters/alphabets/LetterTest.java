/*
 * Exercises the single-letter flow: home, the letter list, selectletter1, then the letter tracing
 * screen. selectletter1 loads a letter's strokes from Alphabets.json into its Companion, where the
 * tests read them back to drive Host's simulated finger. The stars are read through the drawable
 * resource each star's background was created from, and sounds through the ShadowMediaPlayer list
 * that Host records. Every test starts by resetting that list and opening home, which stores the
 * session defaults the letter screens read.
 */
package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LetterTest {
    private MainActivity home;

    @Before
    public void setUp() {
        // Resets the recorded players before any screen opens, so Host.lastClip and Host.player
        // see only this test's players.
        Host.clips();
        // Opening home first stores the default session values, such as music Stop and drawing By
        // Line.
        home = Host.open(MainActivity.class, new Intent());
    }

    private static letter letterFor(String index) {
        // selectletter1 loads the strokes for the index and at once starts the letter screen;
        // follow opens that screen with the intent it sent.
        selectletter1 select = Host.open(selectletter1.class, new Intent().putExtra("index", index));
        return (letter) Host.follow(select);
    }

    private static View tracer(letter screen) {
        // The tracing view is the first child of the dra container.
        return screen.dra.getChildAt(0);
    }

    private static int[] stars(letter screen) {
        ImageView[] images = {screen.img1, screen.img2, screen.img3, screen.img4, screen.img5};
        int[] ids = new int[5];
        for (int i = 0; i < 5; i++) {
            // Each star is identified by its background's source drawable, compared below with
            // FULL or EMPTY.
            ids[i] = shadowOf(images[i].getBackground()).getCreatedFromResId();
        }
        return ids;
    }

    private static final int FULL = R.drawable.star_fill;
    private static final int EMPTY = R.drawable.star_empty;

    @Test
    public void letterButtonsShowTheirLetterInTheFontAndOpenItsIndex() {
        home.findViewById(R.id.btn1).performClick();
        Activity letters = Host.follow(home);
        // Buttons m1..m26 map to a..z: for i = 3 the id name is m3, the text is c and the index
        // extra is "3".
        for (int i = 1; i <= 26; i++) {
            Button button = letters.findViewById(letters.getResources().getIdentifier("m" + i, "id", letters.getPackageName()));
            assertEquals(String.valueOf((char) ('a' + i - 1)), button.getText().toString());
            // A typeface other than the default shows the letters use a font of their own.
            assertNotEquals(Typeface.DEFAULT, button.getTypeface());
            button.performClick();
            // Reading the next started intent also consumes it, so each later click is checked on
            // its own.
            Intent next = shadowOf(letters).getNextStartedActivity();
            assertEquals(selectletter1.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i), next.getStringExtra("index"));
        }
        letters.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), Host.started(letters));
    }

    @Test
    public void selectingALetterLoadsItsStrokesAndOpensTheLetter() throws Exception {
        selectletter1 select = Host.open(selectletter1.class, new Intent().putExtra("index", "3"));
        String json = new String(RuntimeEnvironment.getApplication().getAssets().open("Alphabets.json").readAllBytes());
        // The expected strokes for index 3 are the points array under key "3" in the first
        // category of the asset.
        JSONArray c = new JSONObject(json).getJSONArray("categories").getJSONObject(0)
                .getJSONObject("letters").getJSONObject("3").getJSONArray("points");
        // Comparing the JSON text checks both the order of the strokes and every coordinate.
        assertEquals(c.toString(), selectletter1.Companion.getStrokes().toString());
        assertEquals(letter.class.getName(), Host.started(select));
        select.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), Host.started(select));

        // A key that Alphabets.json lacks keeps the strokes loaded before and still opens the letter.
        selectletter1 missing = Host.open(selectletter1.class, new Intent().putExtra("index", "27"));
        // Index 27 has no key, so the Companion still holds index 3's strokes.
        assertEquals(c.toString(), selectletter1.Companion.getStrokes().toString());
        assertEquals(letter.class.getName(), Host.started(missing));
    }

    @Test
    public void tracingALetterInOneGoGivesFiveStars() throws Exception {
        home.findViewById(R.id.btn1).performClick();
        Activity letters = Host.follow(home);
        letters.findViewById(R.id.m3).performClick();
        // Two follows: the letter list starts selectletter1, which in turn starts the letter
        // screen.
        letter screen = (letter) Host.follow(Host.follow(letters));
        // Opening the letter plays its sound, which is R.raw.c for index 3.
        assertEquals(R.raw.c, Host.lastClip());

        JSONArray strokes = selectletter1.Companion.getStrokes();
        // Traces every stroke, first to last, in one unbroken run of touches.
        Host.trace(tracer(screen), strokes, 0, strokes.length() - 1);
        // One touch-down at the start is counted once, and a single clean pass rates five stars.
        assertEquals(1, screen.startCount);
        // _circelhide is set to "hide" once the final stroke ends.
        assertEquals("hide", screen._circelhide);
        // Finishing plays the rating sound point_plus.
        assertEquals(R.raw.point_plus, Host.lastClip());
        assertEquals("[" + FULL + ", " + FULL + ", " + FULL + ", " + FULL + ", " + FULL + "]",
                Arrays.toString(stars(screen)));
    }

    @Test
    public void everyRestartCostsAStar() throws Exception {
        letter screen = letterFor("3");
        JSONObject start = selectletter1.Companion.getStrokes().getJSONArray(0).getJSONObject(0);
        Host.draw(tracer(screen));
        // Each down-and-up on the first point counts as another start. By the asserts, two starts
        // leave four stars and five starts leave one, so stars = 6 - starts.
        for (int restarts = 1; restarts <= 5; restarts++) {
            Host.touch(tracer(screen), MotionEvent.ACTION_DOWN, start);
            Host.touch(tracer(screen), MotionEvent.ACTION_UP, start);
            if (restarts == 2) {
                // After two starts the fifth star is empty, the fourth is still full, and the
                // rating sound has turned to point_minus.
                assertEquals(EMPTY, stars(screen)[4]);
                assertEquals(FULL, stars(screen)[3]);
                assertEquals(R.raw.point_minus, Host.lastClip());
                // Each rating's sound releases the one before it.
                assertEquals(ShadowMediaPlayer.State.END, Host.player(R.raw.point_plus).getState());
            }
        }
        // After five starts only the first star is still full.
        assertEquals(FULL, stars(screen)[0]);
        assertEquals(EMPTY, stars(screen)[1]);
    }

    @Test
    public void aTouchAwayFromTheStartDoesNotCount() throws Exception {
        letter screen = letterFor("3");
        // A down at (5, 340) is away from the first stroke's start, so startCount stays 0.
        Host.touch(tracer(screen), MotionEvent.ACTION_DOWN, new JSONObject("{\"x\":\"5\",\"y\":\"340\"}"));
        assertEquals(0, screen.startCount);
    }

    @Test
    public void theLastPointOfAStrokeMovesToTheNextAndTheLastStrokeHidesTheGuide() throws Exception {
        // Index 9 has at least two strokes, as getJSONArray(1) below needs.
        letter screen = letterFor("9");
        JSONArray strokes = selectletter1.Companion.getStrokes();
        // Only stroke 0 is traced. strokeNumber counts from 1, so 2 means the second stroke is now
        // current.
        Host.trace(tracer(screen), strokes, 0, 0);
        assertEquals(2, screen.strokeNumber);
        assertEquals(strokes.getJSONArray(1).toString(), screen.currentStroke.toString());
        // For this letter, one more redraw without any touch is enough to set _circelhide to
        // "hide".
        Host.draw(tracer(screen));
        assertEquals("hide", screen._circelhide);
    }

    @Test
    public void aQuickMovePastTheLastPointStillEndsTheStroke() throws Exception {
        letter screen = letterFor("20");
        JSONArray stem = selectletter1.Companion.getStrokes().getJSONArray(0);
        // Moves along the stem up to its second-to-last point, stopping one short of its end.
        Host.traceTo(tracer(screen), stem, stem.length() - 2);
        // One point short of the stem's end, the finger goes straight up toward the bar in one move.
        Host.touch(tracer(screen), MotionEvent.ACTION_MOVE, new JSONObject("{\"x\":\"190\",\"y\":\"140\"}"));
        // The stroke change is checked only after a redraw.
        Host.draw(tracer(screen));
        // strokeNumber 2 shows the skipped last point still ended the first stroke.
        assertEquals(2, screen.strokeNumber);
    }

    @Test
    public void theImageBrushStampsTheSavedImage() throws Exception {
        // Selects the image brush with image number 3; the other values match the defaults.
        new UserSessionManager(RuntimeEnvironment.getApplication())
                .createUserLoginSession("White", "By Image", "Green", "3", "Cat", "Stop");
        letter screen = letterFor("15");
        JSONArray stroke = selectletter1.Companion.getStrokes().getJSONArray(0);
        Host.trace(tracer(screen), selectletter1.Companion.getStrokes(), 0, 0);
        JSONObject middle = stroke.getJSONObject(stroke.length() / 2);
        // Pixel (30, 30) of drawable a3 gives the brush colour the test expects to find stamped on
        // the traced path.
        int brush = BitmapFactory.decodeResource(screen.getResources(), R.drawable.a3).getPixel(30, 30);
        assertEquals(brush, Host.draw(tracer(screen)).getPixel(
                Integer.parseInt(middle.getString("x")), Integer.parseInt(middle.getString("y"))));
    }

    @Test
    public void previousAndNextStayWithinTheAlphabet() {
        // Index 1 has no previous letter and index 26 no next, so those clicks start nothing.
        letter a = letterFor("1");
        a.previous.performClick();
        assertNull(Host.started(a));
        letter z = letterFor("26");
        z.next.performClick();
        assertNull(Host.started(z));
        letter e = letterFor("5");
        e.previous.performClick();
        // For index 5, previous gives 4, next gives 6 and reload repeats 5.
        assertEquals("4", shadowOf(e).getNextStartedActivity().getStringExtra("index"));
        e.next.performClick();
        assertEquals("6", shadowOf(e).getNextStartedActivity().getStringExtra("index"));
        e.reload.performClick();
        assertEquals("5", shadowOf(e).getNextStartedActivity().getStringExtra("index"));
    }

    @Test
    public void controlsPlayAndLeave() {
        letter screen = letterFor("3");
        // Play replays the letter's own clip.
        screen.play.performClick();
        assertEquals(R.raw.c, Host.lastClip());
        // Kept so the test can check that leaving for settings releases it.
        ShadowMediaPlayer sound = Host.players.get(Host.players.size() - 1);
        screen.settings.performClick();
        assertEquals(Settings.class.getName(), Host.started(screen));
        // END is the shadow player's state once it has been released.
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        screen.back.performClick();
        assertEquals(MainActivity.class.getName(), Host.started(screen));

        // A full down-and-up of BACK goes through the key path, not a button click.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back starts two intents in order, first one with the home category and then
        // MainActivity, and the screen finishes.
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(MainActivity.class.getName(), Host.started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void musicPlaysOnlyWhenSetToPlay() {
        UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
        // Music is set to Play before the letter opens.
        session.createUserLoginSession("White", "By Line", "Green", "1", "Apple", "Play");
        letter screen = letterFor("3");
        // The music player is made after the letter sound's player, so its clip is the last one.
        assertEquals(R.raw.music, Host.lastClip());
        // Looked up by clip, since each sound has a player of its own.
        ShadowMediaPlayer sound = Host.player(R.raw.c), music = Host.player(R.raw.music);
        assertTrue(music.isReallyPlaying());
        // The letter sound and the music have a player each: play replaces only the letter sound,
        // and moving to another letter stops the music.
        screen.play.performClick();
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        assertTrue(music.isReallyPlaying());
        screen.next.performClick();
        assertEquals(ShadowMediaPlayer.State.END, music.getState());

        session.createUserLoginSession("White", "By Line", "Green", "1", "Apple", "Stop");
        // Clearing the list keeps the first part's players out of the search below; the create
        // listener from setUp is still active.
        Host.players.clear();
        letterFor("3");
        // With music set to Stop, no player for R.raw.music is made at all.
        for (ShadowMediaPlayer player : Host.players) {
            assertNotEquals(R.raw.music, player.getSourceResId());
        }
        // The letter sound still plays without music.
        assertTrue(Host.player(R.raw.c).isReallyPlaying());
    }

    @Test
    public void lettersMapToTheirPositions() {
        // convertToletter maps lower-case letters to their positions 1..26 as text, while
        // upper-case C comes back unchanged.
        assertEquals("3", Englishletter.Companion.convertToletter("c"));
        assertEquals("26", Englishletter.Companion.convertToletter("z"));
        assertEquals("C", Englishletter.Companion.convertToletter("C"));
    }
}
