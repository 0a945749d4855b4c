/*
 * Serves as the home screen. On creation it reads two stored values through UserSessionManager,
 * writes a default set of values when both are absent, then wires three views to open other
 * screens. The session object is built once per creation and reused for the read and the optional
 * write.
 */
package cursive.letters.alphabets

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity


class MainActivity : FragmentActivity() {
    var btn1 : Button? = null
    var btn2 : Button? = null
    var btn3 : Button? = null
    var btn4 : Button? = null
    var settings : TextView? = null
    private val name : String = "Homescreen Screen"
    var session : UserSessionManager? = null
    var color: String? = null
    var Drawing_methods: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setContentView(R.layout.activity_main)


        // Built from the application context rather than the activity, so the manager does not
        // keep this screen alive.
        session = UserSessionManager(applicationContext)

        // Get user data from session
        color = session!!.userDetails["Colorsa"]
        Drawing_methods = session!!.userDetails["drawing_method"]

        // Defaults are written only when both keys are missing; if just one of them is stored,
        // nothing is written and the other stays null.
        if(color == null && Drawing_methods == null){
            session!!.createUserLoginSession("White","By Line","Green","1","Apple", "Stop")
        }

        // These casts throw if the layout lacks the id or the view has another type.
        btn1 = findViewById<View>(R.id.btn1) as Button
        btn2 = findViewById<View>(R.id.btn2) as Button
        settings = findViewById<View>(R.id.settings) as TextView


        // Each click starts a new activity on top of this one and leaves the home screen on the
        // back stack.
        btn1!!.setOnClickListener {
            startActivity(Intent(this, cursiveletters::class.java))
        }

        btn2!!.setOnClickListener{
            startActivity(Intent(this, wordpratice::class.java))
        }

        settings!!.setOnClickListener{
            startActivity(Intent(this, Settings::class.java))
        }

    }

}
