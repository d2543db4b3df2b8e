package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Re-encodes a captured photo as JPEG through a file in [tempDir], and returns its bytes. */
class ImageEncoder(private val source: File) {
    fun encode(tempDir: File, jpegQuality: Int): ByteArray {
        // A file that cannot be decoded as an image is returned as its raw bytes.
        val bitmap = BitmapFactory.decodeFile(source.path) ?: return source.readBytes()
        val out = File(tempDir, "face_" + source.nameWithoutExtension + ".jpg")
        // The quality is clamped to 1 through 100, so 0 becomes 1 and 150 becomes 100.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality.coerceIn(1, 100), it) }
        bitmap.recycle()
        return out.readBytes().also { out.delete() }
    }
}
