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

class selectletter1 : FragmentActivity() {
    var back: RelativeLayout? = null
    var txt: TextView? = null

    companion object {
        var Id: String? = null
        var index = 0
        var strokes: JSONArray = JSONArray()
    }

    private val name1 = "selectletter1 Screen"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selectletter1)
        back = findViewById(R.id.back)
        txt = findViewById(R.id.txt)

        // Selected letter index
        Id = intent.getStringExtra("index")
        // The "index" extra must be present and a decimal integer string, or this line throws
        // before any layout work.
        index = Id!!.toInt()
        try {
            val `is` = assets.open("Alphabets.json")
            // available() is taken as the full asset length; one read() call is then trusted to
            // fill the buffer completely.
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

                // Get the first category (assuming there's only one category).
                val categoryObject = categoriesArray.getJSONObject(0)
                // Get the "letters" object from the category object.
                val lettersObject = categoryObject.getJSONObject("letters")

                // Get the data for a specific letter (e.g., "h").
                // The same index text is the key inside "letters", so "index" must match a key
                // there or a JSONException is caught and strokes keeps its previous value.
                val letterDataObject = lettersObject.getJSONObject(Id)

                // Get the "points" array from the letter data object.
                val pointsArray = letterDataObject.getJSONArray("points")
                // Kept in the companion so the letter screen started below can read the points
                // without a copy in the intent.
                strokes = pointsArray
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            println(jsonString)
        } catch (e: IOException) {
            // Handle the exception.
            e.printStackTrace()
        }
        // The letter screen starts whether or not parsing succeeded, so it may see an empty or
        // stale array.
        val intent1 = Intent(this@selectletter1, letter::class.java)
        startActivity(intent1)
        back!!.setOnClickListener {
            val intent = Intent(this@selectletter1, MainActivity::class.java)
            startActivity(intent)
        }
    }
}
