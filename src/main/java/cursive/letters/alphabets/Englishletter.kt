/*
 * Turns a string into digits by replacing each lowercase Latin letter with its alphabet position,
 * through one static entry point that delegates to a private chain of replacements.
 */
package cursive.letters.alphabets

class Englishletter {
    companion object {
        fun convertToletter(letter: String): String {
            // A fresh instance is made on every call; it holds no state, so nothing carries over
            // between calls.
            return Englishletter().letterpossion(letter)
        }
    }

    /**
     * No replacement introduces a letter, so the order of the chain cannot change the result;
     * numbers are joined with no separator, so "abc" becomes "123" and "jk" becomes "1011".
     * Uppercase letters and other characters pass through unchanged.
     */
    private fun letterpossion(letter: String):String{
        return letter
            .replace("a", "1")
            .replace("b", "2")
            .replace("c", "3")
            .replace("d", "4")
            .replace("e", "5")
            .replace("f", "6")
            .replace("g", "7")
            .replace("h", "8")
            .replace("i", "9")
            .replace("j", "10")
            .replace("k", "11")
            .replace("l", "12")
            .replace("m", "13")
            .replace("n", "14")
            .replace("o", "15")
            .replace("p", "16")
            .replace("q", "17")
            .replace("r", "18")
            .replace("s", "19")
            .replace("t", "20")
            .replace("u", "21")
            .replace("v", "22")
            .replace("w", "23")
            .replace("x", "24")
            .replace("y", "25")
            .replace("z", "26")
    }
}
