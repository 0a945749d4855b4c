package cursive.letters.alphabets

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class selectletter2 : FragmentActivity() {
    var back: RelativeLayout? = null
    var txt: TextView? = null

    companion object {
        var item: String? = null
        var possion = 0
        var arraylength = 0
        var index = 0
        var strokes: JSONArray = JSONArray()
    }

    private val name1 = "selectletter2 Screen"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selectletter2)
        back = findViewById(R.id.back)
        txt = findViewById(R.id.txt)

        // get intent data
        item = intent.getStringExtra("item")
        // A null "item" extra throws here; possion must also be below this length for the lookup
        // below.
        arraylength = item!!.length
        val characters = item!!.toCharArray()
        possion = intent.getIntExtra("possion", 0)

        // Selected letter id
        val id = characters[possion].toString()
        // The character is mapped to the key used in the JSON; index holds that key as a number,
        // so the mapped value must parse as Int.
        val Id = Englishletter.convertToletter(id)
        index = Id.toInt()
        try {
            val `is` = assets.open("Alphabets.json")
            val size = `is`.available()

            // Read the entire asset into a local byte buffer.
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()

            // Convert the buffer into a string.
            val jsonString = String(buffer, Charsets.UTF_8)
            try {
                // Create a JSON object from the entire JSON string.
                val jsonObject = JSONObject(jsonString)

                // Get the "categories" array from the JSON object.
                val categoriesArray = jsonObject.getJSONArray("categories")
                // Only the first category is read; its "letters" object holds one entry per key,
                // each with a "points" array.
                val categoryObject = categoriesArray.getJSONObject(0)
                val lettersObject = categoryObject.getJSONObject("letters")
                val letterDataObject = lettersObject.getJSONObject(Id)
                val pointsArray = letterDataObject.getJSONArray("points")
                // Shared through the companion object with letter1; on a JSON error the previous
                // value stays in place.
                strokes = pointsArray
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            println(strokes)
        } catch (e: IOException) {
            // Handle the exception.
            e.printStackTrace()
        }
        // Launched regardless of parse outcome, so letter1 must cope with an empty or leftover
        // array.
        val intent1 = Intent(this@selectletter2, letter1::class.java)
        startActivity(intent1)
        back!!.setOnClickListener {
            val intent = Intent(this@selectletter2, MainActivity::class.java)
            startActivity(intent)
        }
    }
}
