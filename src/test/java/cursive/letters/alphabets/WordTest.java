/*
 * Covers the word flow. wordpratice lists words, and a tap plays the word and opens selectletter2
 * with the word in item and a letter position in possion. selectletter2 maps that letter to its
 * index, loads its strokes and starts letter1, which traces that one letter of the word. Next and
 * previous on letter1 go back through selectletter2 with a new position. Host records every
 * player, so the tests can tell the word sound, the letter sound and the music apart.
 */
package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
public class WordTest {
    private MainActivity home;

    @Before
    public void setUp() {
        // Resets the recorded players before any screen opens.
        Host.clips();
        // Opening home stores the default session values the word screens read.
        home = Host.open(MainActivity.class, new Intent());
    }

    /**
     * possion is the letter's zero-based position in the word, so 0 is its first letter.
     */
    private static letter1 letterOf(String word, int position) {
        Intent intent = new Intent().putExtra("item", word).putExtra("possion", position);
        // selectletter2 starts letter1 at once; follow opens it.
        return (letter1) Host.follow(Host.open(selectletter2.class, intent));
    }

    @Test
    public void tappingAWordPlaysItAndOpensItsFirstLetter() {
        home.findViewById(R.id.btn2).performClick();
        Activity words = Host.follow(home);
        ListView list = words.findViewById(R.id.list);
        // The list holds 54 words, the last, at index 53, being tooth.
        assertEquals(54, list.getAdapter().getCount());
        assertEquals("tooth", list.getAdapter().getItem(53));

        // Item 30 is arm; tapping it plays the word's clip.
        shadowOf(list).performItemClick(30);
        assertEquals(R.raw.arm, Host.lastClip());
        Intent next = shadowOf(words).getNextStartedActivity();
        assertEquals(selectletter2.class.getName(), next.getComponent().getClassName());
        assertEquals("arm", next.getStringExtra("item"));
        // Opening a word starts at position 0.
        assertEquals(0, next.getIntExtra("possion", -1));
        ShadowMediaPlayer arm = Host.player(R.raw.arm);
        shadowOf(list).performItemClick(32);
        assertEquals(R.raw.ear, Host.lastClip());
        // Tapping ear releases arm's player.
        assertEquals(ShadowMediaPlayer.State.END, arm.getState());

        words.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), Host.started(words));
    }

    @Test
    public void aWordsLetterIsMappedAndItsStrokesLoaded() {
        selectletter2 select = Host.open(selectletter2.class,
                new Intent().putExtra("item", "arm").putExtra("possion", 1));
        // In arm, position 1 is r, the 18th letter; arraylength 3 is the word's letter count.
        assertEquals(18, selectletter2.Companion.getIndex());
        assertEquals(3, selectletter2.Companion.getArraylength());
        assertEquals(letter1.class.getName(), Host.started(select));
    }

    @Test
    public void aWordIsTracedLetterByLetter() throws Exception {
        letter1 screen = letterOf("ear", 0);
        // Each pass traces all strokes of the current letter; next then leads through
        // selectletter2 to letter1 for the following position.
        for (int position = 0; position < 3; position++) {
            assertEquals("ear", ((TextView) screen.findViewById(R.id.txt)).getText().toString());
            JSONArray strokes = selectletter2.Companion.getStrokes();
            Host.trace(screen.drawArea.getChildAt(0), strokes, 0, strokes.length() - 1);
            assertEquals("hide", screen._circelhide);
            assertEquals(R.raw.point_plus, Host.lastClip());
            screen.next.performClick();
            // At the last position, 2, next starts nothing, so no follow is made.
            if (position < 2) {
                screen = (letter1) Host.follow(Host.follow(screen));
            }
        }
        assertNull(Host.started(screen));
    }

    @Test
    public void aQuickMovePastTheLastPointStillEndsTheStroke() throws Exception {
        // toe begins with t, whose first stroke is the stem, as in the single-letter case.
        letter1 screen = letterOf("toe", 0);
        View view = screen.drawArea.getChildAt(0);
        JSONArray stem = selectletter2.Companion.getStrokes().getJSONArray(0);
        Host.traceTo(view, stem, stem.length() - 2);
        // One point short of the stem's end, the finger goes straight up toward the bar in one move.
        Host.touch(view, MotionEvent.ACTION_MOVE, new JSONObject("{\"x\":\"190\",\"y\":\"140\"}"));
        Host.draw(view);
        // strokeNumber 2 shows the stroke ended despite the skipped point.
        assertEquals(2, screen.strokeNumber);
    }

    @Test
    public void theMusicPlaysUnderTheLetterSoundsAndStopsWhenTheLetterIsLeft() {
        // Music is set to Play before the letter opens.
        new UserSessionManager(RuntimeEnvironment.getApplication())
                .createUserLoginSession("White", "By Line", "Green", "1", "Apple", "Play");
        // Position 1 of arm is r, so its letter sound is R.raw.r.
        letter1 second = letterOf("arm", 1);
        ShadowMediaPlayer sound = Host.player(R.raw.r), music = Host.player(R.raw.music);
        second.play.performClick();
        // Play releases only the old letter sound; the music keeps playing.
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        assertTrue(music.isReallyPlaying());
        second.next.performClick();
        assertEquals(ShadowMediaPlayer.State.END, music.getState());

        // Next leads through selectletter2 to the third letter, which makes its own music player.
        letter1 third = (letter1) Host.follow(Host.follow(second));
        music = Host.player(R.raw.music);
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back releases the music, as next did.
        assertEquals(ShadowMediaPlayer.State.END, music.getState());
    }

    @Test
    public void previousStopsAtTheFirstLetterWhichPlaysNoSound() {
        letter1 first = letterOf("arm", 0);
        // The first letter of a word opens without playing its letter sound.
        assertFalse(Host.players.stream().anyMatch(p -> p.getSourceResId() == R.raw.a));
        first.previous.performClick();
        // Previous at position 0 starts nothing.
        assertNull(Host.started(first));
        first.play.performClick();
        // Play still plays the first letter's clip on demand.
        assertEquals(R.raw.a, Host.lastClip());

        letter1 second = letterOf("arm", 1);
        // Later positions do play their letter sound on opening.
        assertEquals(R.raw.r, Host.lastClip());
        second.previous.performClick();
        // Previous from position 1 gives 0, and reload repeats 1.
        assertEquals(0, shadowOf(second).getNextStartedActivity().getIntExtra("possion", -1));
        second.reload.performClick();
        assertEquals(1, shadowOf(second).getNextStartedActivity().getIntExtra("possion", -1));
        second.settings.performClick();
        assertEquals(Settings.class.getName(), Host.started(second));
        second.back.performClick();
        assertEquals(MainActivity.class.getName(), Host.started(second));
    }
}
