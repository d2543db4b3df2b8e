package encoding

import android.util.Base64
import java.io.File

/** A file's bytes as Base64 text, on one line when [noWrap]. */
class Base64File(private val file: File, private val noWrap: Boolean) {
    /**
     * Reads the whole file into memory. DEFAULT breaks the output into lines of 76 characters.
     */
    fun encode(): String = Base64.encodeToString(file.readBytes(), if (noWrap) Base64.NO_WRAP else Base64.DEFAULT)
}
