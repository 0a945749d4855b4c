/*
 * Stores a small set of user choices (colour, drawing method, line colour, image id and name,
 * music) in one private SharedPreferences file, with a flag that marks a session as active. Writes
 * go through one shared editor and are committed synchronously, while reads go straight to the
 * preferences and so see the last commit. Both the session check and logout send the user to
 * MainActivity, and logout wipes every key in the file.
 */
package cursive.letters.alphabets

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

class UserSessionManager {
    var pref: SharedPreferences
    var editor: SharedPreferences.Editor
    var _context: Context
    var PRIVATE_MODE = Context.MODE_PRIVATE

    /**
     * The editor is created once here and reused by every write, so edits queued by one method are
     * flushed by whichever commit runs next.
     */
    constructor(_context: Context) {
        this._context = _context
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }

    /**
     * Create login session
     */
    fun createUserLoginSession(
            color: String?,
            drawing_method: String?,
            color_ofline: String?,
            image: String?,
            imagename: String?,
            music: String?
    ) {
        editor.putBoolean(IS_USER_LOGIN, true)
        editor.putString(Dot_Colors, color)
        editor.putString(Drawing_method, drawing_method)
        editor.putString(Color_ofline, color_ofline)
        editor.putString(Imagename, imagename)
        editor.putString(ImageId, image)
        editor.putString(Music, music)

        // commit changes
        editor.commit()
    }

    /**
     * Returns true only when no session exists and MainActivity was launched. False means the flag
     * is set and nothing else happened.
     */
    fun checkLogin(): Boolean {
        if (!isUserLoggedIn) {
            val i = Intent(_context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            _context.startActivity(i)
            return true
        }
        return false
    }

    /**
     * Built fresh on each access. A key that was never saved maps to null, and the login flag is
     * not included.
     */
    val userDetails: HashMap<String, String?>
        get() {
            val user = HashMap<String, String?>()
            user[Dot_Colors] = pref.getString(Dot_Colors, null)
            user[Drawing_method] = pref.getString(Drawing_method, null)
            user[Color_ofline] = pref.getString(Color_ofline, null)
            user[ImageId] = pref.getString(ImageId, null)
            user[Imagename] = pref.getString(Imagename, null)
            user[Music] = pref.getString(Music, null)
            return user
        }

    /**
     * clear() drops every key in the file, including the login flag, so isUserLoggedIn reads false
     * afterwards.
     */
    fun logoutUser() {
        editor.clear()
        editor.commit()
        val i = Intent(_context, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        _context.startActivity(i)
    }

    // Check for login
    val isUserLoggedIn: Boolean
        get() = pref.getBoolean(IS_USER_LOGIN, false)

    companion object {
        // Sharedpref file name
        private const val PREFER_NAME = "AndroidExamplePref"
        private const val IS_USER_LOGIN = "IsUserLoggedIn"
        const val Dot_Colors = "Colorsa"
        const val Drawing_method = "drawing_method"
        const val Color_ofline = "color_ofline"
        const val ImageId = "image"
        const val Imagename = "imagename"
        const val Music = "music"
    }
}
