/*
 * Shows a screen of 26 buttons drawn in a font bundled with the app, and opens another screen for
 * whichever button is tapped. The buttons are looked up once in onCreate and all share one loaded
 * Typeface. Each click starts selectletter1 and passes the button's position as a string extra
 * under the key "index". A separate back area starts MainActivity. All wiring happens in a single
 * onCreate pass, so the fields are null until it has run.
 */
package cursive.letters.alphabets

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

/**
 * A FragmentActivity whose only work is done in onCreate; it keeps no state between clicks other
 * than the view references below.
 */
class cursiveletters : FragmentActivity(){

    /**
     * Set in onCreate from the view with id back; it is nullable only because views cannot be
     * looked up before the layout is inflated.
     */
    var back:RelativeLayout? = null

    /**
     * b1 to b26 map one-to-one onto the layout ids m1 to m26, and bN sends index "N" when clicked.
     */
    var b1:Button? = null
    var b2:Button? = null
    var b3:Button? = null
    var b4:Button? = null
    var b5:Button? = null
    var b6:Button? = null
    var b7:Button? = null
    var b8:Button? = null
    var b9:Button? = null
    var b10:Button? = null
    var b11:Button? = null
    var b12:Button? = null
    var b13:Button? = null
    var b14:Button? = null
    var b15:Button? = null
    var b16:Button? = null
    var b17:Button? = null
    var b18:Button? = null
    var b19:Button? = null
    var b20:Button? = null
    var b21:Button? = null
    var b22:Button? = null
    var b23:Button? = null
    var b24:Button? = null
    var b25:Button? = null
    var b26:Button? = null

    var btn1: Button? =null
    var btn2: Button? =null
    var btn3: Button? =null
    var btn4: Button? =null

    private val name = "cursiveletters Screen"

    /**
     * Steps run in a fixed order: inflate the layout, look up the views, load the font, style the
     * buttons, then attach the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any findViewById call, because before inflation the lookups return null
        // and the casts below would throw.
        setContentView(R.layout.cursiveletters)

        // The cast throws if the layout has no view with this id or if that view is not a
        // RelativeLayout.
        back = findViewById<View>(R.id.back) as RelativeLayout

        // Each cast fails the same way if an id from m1 to m26 is missing from the layout or is
        // not a Button.
        b1 = findViewById<View>(R.id.m1) as Button
        b2 = findViewById<View>(R.id.m2) as Button
        b3 = findViewById<View>(R.id.m3) as Button
        b4 = findViewById<View>(R.id.m4) as Button
        b5 = findViewById<View>(R.id.m5) as Button
        b6 = findViewById<View>(R.id.m6) as Button
        b7 = findViewById<View>(R.id.m7) as Button
        b8 = findViewById<View>(R.id.m8) as Button
        b9 = findViewById<View>(R.id.m9) as Button
        b10 = findViewById<View>(R.id.m10) as Button
        b11 = findViewById<View>(R.id.m11) as Button
        b12 = findViewById<View>(R.id.m12) as Button
        b13 = findViewById<View>(R.id.m13) as Button
        b14 = findViewById<View>(R.id.m14) as Button
        b15 = findViewById<View>(R.id.m15) as Button
        b16 = findViewById<View>(R.id.m16) as Button
        b17 = findViewById<View>(R.id.m17) as Button
        b18 = findViewById<View>(R.id.m18) as Button
        b19 = findViewById<View>(R.id.m19) as Button
        b20 = findViewById<View>(R.id.m20) as Button
        b21 = findViewById<View>(R.id.m21) as Button
        b22 = findViewById<View>(R.id.m22) as Button
        b23 = findViewById<View>(R.id.m23) as Button
        b24 = findViewById<View>(R.id.m24) as Button
        b25 = findViewById<View>(R.id.m25) as Button
        b26 = findViewById<View>(R.id.m26) as Button

        // The font is loaded once and the same object is shared by all 26 buttons. createFromAsset
        // throws if the asset path does not exist, which would stop onCreate before any listener
        // is attached.
        val tf = Typeface.createFromAsset(assets,"fonts/fon.ttf")

        // The !! operators cannot fail at this point, because every field was assigned a non-null
        // cast result just above.
        b1!!.typeface = tf
        b2!!.typeface = tf
        b3!!.typeface = tf
        b4!!.typeface = tf
        b5!!.typeface = tf
        b6!!.typeface = tf
        b7!!.typeface = tf
        b8!!.typeface = tf
        b9!!.typeface = tf
        b10!!.typeface = tf
        b11!!.typeface = tf
        b12!!.typeface = tf
        b13!!.typeface = tf
        b14!!.typeface = tf
        b15!!.typeface = tf
        b16!!.typeface = tf
        b17!!.typeface = tf
        b18!!.typeface = tf
        b19!!.typeface = tf
        b20!!.typeface = tf
        b21!!.typeface = tf
        b22!!.typeface = tf
        b23!!.typeface = tf
        b24!!.typeface = tf
        b25!!.typeface = tf
        b26!!.typeface = tf

        // Any click inside the back layout is handled here, not only clicks on one of its
        // children.
        back!!.setOnClickListener {

            // Starts a new MainActivity on top of this one; this activity is not finished, so it
            // stays in the back stack beneath the new screen.
            startActivity(Intent(this, MainActivity::class.java))
        }

        // Each letter button opens selectletter1 with its 1-based index.
        b1!!.setOnClickListener {

            // Inside the click lambda, this is the enclosing activity and not the clicked view, so
            // it is a valid Context for the Intent.
            val intent = Intent(this, selectletter1::class.java)
            // The index is stored as a String, so the receiving screen has to read it with
            // getStringExtra; getIntExtra on this key would return its default value instead of 1.
            intent.putExtra( "index", "1" )
            // Every tap starts a new instance of selectletter1, so quick repeated taps can stack
            // several copies of that screen.
            startActivity(intent)
        }
        b2!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "2" )
            startActivity(intent)
        }
        b3!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "3" )
            startActivity(intent)
        }
        b4!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "4" )
            startActivity(intent)
        }
        b5!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "5" )
            startActivity(intent)
        }
        b6!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "6" )
            startActivity(intent)
        }
        b7!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "7" )
            startActivity(intent)
        }
        b8!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "8" )
            startActivity(intent)
        }
        b9!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "9" )
            startActivity(intent)
        }
        b10!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "10" )
            // Values are passed as decimal text with no padding, so "10" and "1" differ only by
            // length; a receiver that compares only the first character would mix them up.
            startActivity(intent)
        }
        b11!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "11" )
            startActivity(intent)
        }
        b12!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "12" )
            startActivity(intent)
        }
        b13!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "13" )
            startActivity(intent)
        }
        b14!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            // For example, tapping b14 (layout id m14) builds an Intent for selectletter1 with
            // index "14" and starts it.
            intent.putExtra( "index", "14" )
            startActivity(intent)

        }
        b15!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "15" )
            startActivity(intent)
        }
        b16!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "16" )
            startActivity(intent)
        }
        b17!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "17" )
            startActivity(intent)
        }
        b18!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "18" )
            startActivity(intent)
        }
        b19!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "19" )
            startActivity(intent)
        }
        b20!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "20" )
            startActivity(intent)
        }
        b21!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "21" )
            startActivity(intent)
        }
        b22!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "22" )
            startActivity(intent)
        }
        b23!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "23" )
            startActivity(intent)
        }
        b24!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "24" )
            startActivity(intent)
        }
        b25!!.setOnClickListener {

            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "25" )
            startActivity(intent)
        }
        b26!!.setOnClickListener {

            // This is the highest index sent from this screen; values run from "1" to "26", and
            // "0" is never sent.
            val intent = Intent(this, selectletter1::class.java)
            intent.putExtra( "index", "26" )
            startActivity(intent)
        }
    }
}
