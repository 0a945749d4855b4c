/*
 * Shows five preference rows, lets the user pick each value from a list dialog, and saves the
 * picks through UserSessionManager. onCreate reads the stored values by key, finds the views, and
 * calls setvalues to copy those values into the labels. Each row opens showChoiceDialog with its
 * own list and a number that tells the click handler which label to change. The labels hold the
 * working state until Save, which writes their text and the chosen image number back to the
 * session and starts MainActivity.
 */
package cursive.letters.alphabets

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

class Settings : FragmentActivity() {
    var rel1 : RelativeLayout? = null
    var rel2 : RelativeLayout? = null
    var rel3 : RelativeLayout? = null
    var rel4 : RelativeLayout? = null
    var rel5 : RelativeLayout? = null
    var rel6 : RelativeLayout? = null
    var tx1 : TextView? = null
    var tx2 : TextView? = null
    var tx3 : TextView? = null
    var tx4 : TextView? = null
    var tx5 : TextView? = null
    var save : TextView? = null
    private val name: String = "Settings Screen"
    var session : UserSessionManager?=null
    var color : String ?= null
    var Drawing_methods : String ?= null
    var Color_ofline : String ?= null
    var ImageId : String ?= null
    var Imagename : String ?= null
    var Music : String ?= null
    /**
     * The 1-based image number as a string. It comes either from the stored value or from a list
     * pick, and it is passed as imageid on save. It stays null if nothing was stored and no image
     * is picked.
     */
    var possion : String? = null

    var color_array = arrayOf<String>(
        "White",
        "Green",
        "GRAY",
        "RED",
        "Blue",
    )
    var Drawing_method = arrayOf<String>(
        "By Line",
        "By Image",
    )
    var Drawing_color_ofline = arrayOf<String>(
        "White",
        "Green",
        "GRAY",
        "RED",
        "Blue",
    )
    /**
     * The order matters because an item's position plus one is saved as its image number, so "Cat"
     * at index 2 is stored as "3".
     */
    var Drawing_image = arrayOf<String>(
        "Apple",
        "Ball",
        "Cat",
        "Dog",
        "Elephant",
        "Frog",
        "Giraffe",
        "Hat",
        "Ice",
        "Joker",
        "Key",
        "Lady",
        "Mango",
        "Nature",
        "Orange",
        "Peacock",
        "Queen",
        "Rabbit",
        "Sandwich",
        "Table",
        "Umbrella",
        "Violin",
        "Wall",
        "X-Mas",
        "Yellow",
        "Zebra",
    )
    var background_music = arrayOf<String>(
        "Play",
        "Stop",
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings)
        session = UserSessionManager(applicationContext);
        // Each lookup may give null when nothing is stored under that key; setvalues checks the
        // first two before using any of them.
        color= session!!.userDetails["Colorsa"]
        Drawing_methods= session!!.userDetails["drawing_method"]
        Color_ofline= session!!.userDetails["color_ofline"]
        ImageId= session!!.userDetails["image"]
        Imagename= session!!.userDetails["imagename"]
        Music= session!!.userDetails["music"]
        rel1 = findViewById<View>(R.id.rel1) as RelativeLayout
        rel2 = findViewById<View>(R.id.rel2) as RelativeLayout
        rel3 = findViewById<View>(R.id.rel3) as RelativeLayout
        rel4 = findViewById<View>(R.id.rel4) as RelativeLayout
        rel5 = findViewById<View>(R.id.rel5) as RelativeLayout
        tx1 = findViewById<View>(R.id.tx1) as TextView
        tx2 = findViewById<View>(R.id.tx2) as TextView
        tx3 = findViewById<View>(R.id.tx3) as TextView
        tx4 = findViewById<View>(R.id.tx4) as TextView
        tx5 = findViewById<View>(R.id.tx5) as TextView
        save= findViewById<View>(R.id.save) as TextView
        // This must run after the findViewById calls, because setvalues dereferences tx1 to tx5
        // with !!.
        setvalues()
        rel1!!.setOnClickListener {
            showChoiceDialog(color_array, 1)
        }
        rel2!!.setOnClickListener {
            showChoiceDialog(Drawing_method, 2)
        }
        rel3!!.setOnClickListener {
            showChoiceDialog(Drawing_color_ofline, 3)
        }
        rel4!!.setOnClickListener {
            showChoiceDialog(Drawing_image, 4)
        }
        rel5!!.setOnClickListener {
            showChoiceDialog(background_music, 5)
        }
        // The saved values are read from the labels rather than the fields, so picks made in the
        // dialogs during this visit are the ones written.
        save!!.setOnClickListener {
            val color = tx1!!.text.toString()
            val Drawing_methods = tx2!!.text.toString()
            val Color_ofline = tx3!!.text.toString()
            val imageid = possion
            val image_name = tx4!!.text.toString()
            val music = tx5!!.text.toString()
            session!!.createUserLoginSession(
                color,
                Drawing_methods,
                Color_ofline,
                imageid,
                image_name,
                music
            )
            Toast.makeText(this, " Saved successfully ", Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
    private fun setvalues(){
        // The labels and possion are filled only when both the colour and the drawing method were
        // stored; otherwise the layout's own label texts stay in place.
        if (color != null && Drawing_methods != null) {
            tx1!!.text = color
            tx2!!.text = Drawing_methods
            tx3!!.text = Color_ofline
            tx4!!.text = Imagename
            tx5!!.text = Music
            possion= ImageId
        }
    }
    private fun showChoiceDialog(
        array: Array<String>,
        serialNumber: Int,
    ) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView =  inflater.inflate(R.layout.listvi, null)
        builder.setView(dialogView)
        builder.setTitle("List")
        builder.setNeutralButton("OK") { dialog, id ->
            dialog.cancel()
        }
        val listView = dialogView.findViewById<View>(R.id.listview) as ListView
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, array)
        listView.adapter = adapter
        // The multiple-choice row layout gives each row a check mark, while single-choice mode
        // keeps only one row checked at a time.
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        builder.show()
        // The handler only updates a label and never closes the dialog, so it stays open until OK
        // is pressed.
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, id ->
            val data = adapterView.getItemAtPosition(position) as String
            // serialNumber matches the row that opened the dialog, from 1 to 5; any other value
            // changes nothing.
            when (serialNumber) {
                1 -> {
                    tx1!!.text = data
                }
                2 -> {
                    tx2!!.text = data
                }
                3 -> {
                    tx3!!.text = data
                }
                4 -> {
                    // The list position is zero-based, so one is added: picking "Apple" at
                    // position 0 stores "1".
                    possion = (position+1).toString()
                    tx4!!.text = data
                }
                5 -> {
                    tx5!!.text = data
                }
            }
        }
    }
}
