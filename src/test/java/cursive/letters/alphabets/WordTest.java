package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordTest {
    private MainActivity home;

    @Before
    public void setUp() {
        Host.clips();
        home = Host.open(MainActivity.class, new Intent());
    }

    private static letter1 letterOf(String word, int position) {
        Intent intent = new Intent().putExtra("item", word).putExtra("possion", position);
        return (letter1) Host.follow(Host.open(selectletter2.class, intent));
    }

    @Test
    public void tappingAWordPlaysItAndOpensItsFirstLetter() {
        home.findViewById(R.id.btn2).performClick();
        Activity words = Host.follow(home);
        ListView list = words.findViewById(R.id.list);
        assertEquals(54, list.getAdapter().getCount());
        assertEquals("tooth", list.getAdapter().getItem(53));

        shadowOf(list).performItemClick(30);
        assertEquals(R.raw.arm, Host.lastClip());
        Intent next = shadowOf(words).getNextStartedActivity();
        assertEquals(selectletter2.class.getName(), next.getComponent().getClassName());
        assertEquals("arm", next.getStringExtra("item"));
        assertEquals(0, next.getIntExtra("possion", -1));

        words.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), Host.started(words));
    }

    @Test
    public void aWordsLetterIsMappedAndItsStrokesLoaded() {
        selectletter2 select = Host.open(selectletter2.class,
                new Intent().putExtra("item", "arm").putExtra("possion", 1));
        assertEquals(18, selectletter2.Companion.getI());
        assertEquals(3, selectletter2.Companion.getArraylength());
        assertEquals(letter1.class.getName(), Host.started(select));
    }

    @Test
    public void aWordIsTracedLetterByLetter() throws Exception {
        letter1 screen = letterOf("ear", 0);
        for (int position = 0; position < 3; position++) {
            assertEquals("ear", ((TextView) screen.findViewById(R.id.txt)).getText().toString());
            JSONArray strokes = selectletter2.Companion.getJsonArray1();
            Host.trace(screen.drawArea.getChildAt(0), strokes, 0, strokes.length() - 1);
            assertEquals("hide", screen._circelhide);
            assertEquals(R.raw.point_plus, Host.lastClip());
            screen.next.performClick();
            if (position < 2) {
                screen = (letter1) Host.follow(Host.follow(screen));
            }
        }
        assertNull(Host.started(screen));
    }

    @Test
    public void previousStopsAtTheFirstLetterWhichPlaysNoSound() {
        letter1 first = letterOf("arm", 0);
        assertFalse(Host.players.stream().anyMatch(p -> p.getSourceResId() == R.raw.a));
        first.previous.performClick();
        assertNull(Host.started(first));
        first.play.performClick();
        assertEquals(R.raw.a, Host.lastClip());

        letter1 second = letterOf("arm", 1);
        assertEquals(R.raw.r, Host.lastClip());
        second.previous.performClick();
        assertEquals(0, shadowOf(second).getNextStartedActivity().getIntExtra("possion", -1));
        second.reload.performClick();
        assertEquals(1, shadowOf(second).getNextStartedActivity().getIntExtra("possion", -1));
        second.settings.performClick();
        assertEquals(Settings.class.getName(), Host.started(second));
        second.back.performClick();
        assertEquals(MainActivity.class.getName(), Host.started(second));
    }
}
