/*
 * Checks the generated view bindings against real inflated layouts. activity_main is taken from a
 * started MainActivity, and the other layouts are inflated straight from the application context.
 * One test checks that binding fields are the same views their ids find. The other detaches a
 * required view and checks that bind fails with a NullPointerException naming the missing id by
 * its full resource name.
 */
package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cursive.letters.alphabets.databinding.ActivityMainBinding;
import cursive.letters.alphabets.databinding.CursivelettersBinding;
import cursive.letters.alphabets.databinding.FragmentAdMobBinding;
import cursive.letters.alphabets.databinding.Letter1Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Built from the Robolectric application, so layouts without fragments need no activity to
     * inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** activity_main hosts a fragment, so only its activity can inflate it. */
    private static View homeScreen() {
        MainActivity home = Host.open(MainActivity.class, new Intent());
        // The content frame's first child is the inflated activity_main root, which is what
        // ActivityMainBinding.bind expects.
        return ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void bindingsFindEveryViewOfTheirLayouts() {
        ActivityMainBinding main = ActivityMainBinding.bind(homeScreen());
        assertSame(main.btn1, main.getRoot().findViewById(R.id.btn1));
        assertNotNull(main.settings);
        assertNotNull(FragmentAdMobBinding.inflate(inflater).adView);
        CursivelettersBinding letters = CursivelettersBinding.inflate(inflater);
        // m26 is the last letter button, so its text is expected to be z.
        assertEquals("z", letters.m26.getText().toString());
        Letter1Binding letter1 = Letter1Binding.inflate(inflater);
        assertSame(letter1.next, letter1.getRoot().findViewById(R.id.next));
    }

    @Test
    public void aMissingViewThrowsWithItsIdName() {
        View root = homeScreen();
        View btn2 = root.findViewById(R.id.btn2);
        ((ViewGroup) btn2.getParent()).removeView(btn2);
        try {
            ActivityMainBinding.bind(root);
            // Reached only if bind returns normally, which would mean the missing view went
            // unnoticed.
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Missing required view with ID: cursive.letters.alphabets:id/btn2",
                    expected.getMessage());
        }
    }
}
