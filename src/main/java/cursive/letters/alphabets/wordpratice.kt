/*
 * Shows a fixed list of words (months, weekdays, colours and body parts). When one is tapped, it
 * plays that word's recording and opens selectletter2 with the word. The tap position indexes both
 * wordsarray and audio, so the two arrays must keep the same order and length. Only one
 * MediaPlayer is held at a time: each tap releases the previous player through stop() before
 * creating the next one.
 */
package cursive.letters.alphabets

import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity

class wordpratice : FragmentActivity() {
    var listView: ListView? = null
    var back: RelativeLayout? = null
    private val name = "wordpratice Screen"
    var wordsarray = arrayOf(
        "january", "february", "march", "april", "may", "june", "july", "august", "september",
        "october", "november", "december", "sunday", "monday", "tuesday", "wednesday", "thursday", "friday",
        "saturday", "black", "blue", "brown", "gray", "green", "orange", "pink", "purple", "red", "white",
        "yellow", "arm", "back", "ear", "eye", "face", "feet", "finger", "foot", "hair", "hand", "head", "knee",
        "leg", "mouth", "neck", "nose", "shoulder", "skin", "stomach", "teeth", "thumb", "toe", "tongue",
        "tooth")
    /**
     * Parallel to wordsarray by index, so position 19 is "black" in one and R.raw.black in the
     * other. An entry added to only one array shifts every later sound.
     */
    var audio = intArrayOf(R.raw.january,
        R.raw.february,
        R.raw.march,
        R.raw.april,
        R.raw.may,
        R.raw.june,
        R.raw.july,
        R.raw.august,
        R.raw.september,
        R.raw.october,
        R.raw.november,
        R.raw.december,
        R.raw.sunday,
        R.raw.monday,
        R.raw.tuesday,
        R.raw.wednesday,
        R.raw.thursday,
        R.raw.friday,
        R.raw.saturday,
        
        R.raw.black,
        R.raw.blue,
        R.raw.brown,
        R.raw.gray,
        R.raw.green,
        R.raw.orange,
        R.raw.pink,
        R.raw.purple,
        R.raw.red,
        R.raw.white,
        R.raw.yellow,
        R.raw.arm,
        R.raw.back,
        R.raw.ear,
        R.raw.eye,
        R.raw.face,
        R.raw.feet,
        R.raw.finger,
        R.raw.foot,
        R.raw.hair,
        R.raw.hand,
        R.raw.head,
        R.raw.knee,
        R.raw.leg,
        R.raw.mouth,
        R.raw.neck,
        R.raw.nose,
        R.raw.shoulder,
        R.raw.skin,
        R.raw.stomach,
        R.raw.teeth,
        R.raw.thumb,
        R.raw.toe,
        R.raw.tongue,
        R.raw.tooth
    )

    /**
     * Null when no sound is loaded, and stop() sets it back to null after releasing it.
     */
    private var mMediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wordpratice)
        listView = findViewById(R.id.list)
        back = findViewById(R.id.back)

        // simple_list_item_1 with text1 shows each string on a single line, and getItemAtPosition
        // then returns that same String.
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            android.R.id.text1, wordsarray
        )


        listView!!.adapter = arrayAdapter
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val word = listView!!.getItemAtPosition(position) as String
            Audios(position)

            val intent = Intent(this, selectletter2::class.java)
            // send data to next activity
            intent.putExtra("item", word)
            // Position 0 makes selectletter2 take the word's first character as the letter to
            // show.
            intent.putExtra("possion", 0)
            startActivity(intent)

        }
        // Back starts a new MainActivity rather than finishing this one.
        back!!.setOnClickListener {
            val intent = Intent(this@wordpratice, MainActivity::class.java)
            startActivity(intent)

        }
    }

    /**
     * Each call first stops and releases the previous word's player, then makes a new one.
     */
    private fun Audios(a: Int) {
        // The null check is needed because stop() dereferences the player with !! and would throw
        // on the very first tap.
        if (mMediaPlayer != null) {
            stop()
        }
        mMediaPlayer = MediaPlayer.create(this,audio[a])
        mMediaPlayer!!.start()
        mMediaPlayer!!.setVolume(10f, 10f)

        val runnable = Runnable {
            try {
                Thread.sleep(1800)

                stop()


            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Expects a player to exist. It pauses only when the player is playing, then releases it. A
     * released player must not be reused, hence the reset to null.
     */
    fun stop() {
        if (mMediaPlayer!!.isPlaying) {
            mMediaPlayer!!.pause()
        }

        mMediaPlayer!!.release()

        mMediaPlayer = null
    }

    /**
     * Shows a dismissible dialog with one OK button whose click does nothing beyond closing it.
     */
    protected fun alertbox(title: String, mymessage: String) {
        AlertDialog.Builder(this)
            .setMessage(mymessage)
            .setTitle(title)
            .setCancelable(true)
            .setNeutralButton(android.R.string.ok
            ) { _, _ -> }
            .show()
    }
}
