/*
 * Locates files on local storage, either by walking a directory tree for a file name or by asking
 * a content provider for the DATA path behind a Uri.
 */
package app.iptv

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import java.io.File

object FileUtils {

    // 递归查找文件
    fun findFileRecursive(path: String, targetFileName: String): String? = try {
        // path must end with a slash because child paths are built by concatenation. For each
        // subdirectory it first tests <dir>/targetFileName and then descends into that directory
        // before moving on, so the search is depth-first and a file directly under path is not
        // checked.
        var filePath: String? = null
        for (file in File(path).listFiles()) {
            if (file.exists() && file.isDirectory) {
                val newPath = File(path + file.name + "/" + targetFileName)
                if (newPath.exists()) {
                    filePath = newPath.absolutePath
                    break
                } else {
                    val found = findFileRecursive(path + file.name + "/", targetFileName)
                    if (found != null) {
                        filePath = found
                        break
                    }
                }
            }
        }
        filePath
    } catch (e: Exception) {
        // Any exception, including the one raised when listFiles returns null for an unreadable
        // directory, aborts the whole search with null.
        null
    }

    // 通过 Uri 获取文件实际路径
    fun getDataColumnPath(ctx: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) {
            return null
        }
        var path: String? = null
        val columnName = MediaStore.Files.FileColumns.DATA
        val projection = arrayOf(columnName)
        var cursor: Cursor? = null
        try {
            // Only the DATA column is projected. A null cursor or an empty result leaves path
            // null, and the finally block closes the cursor even if the lookup throws.
            cursor = ctx.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                path = cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return path
    }

}
