/*
 * Loads a text file for the device language. It uses that language's asset folder when the folder
 * holds the file, and the eng folder otherwise. readLocalizedFile lists the folder, resolves the
 * relative path through getFileNamePath, and reads either the asset or, when allowed, a same-path
 * copy under the app's files directory first.
 */
package managers

import android.content.Context
import android.util.Log
import utils.LocaleUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

object LocalizedFileReader {
    // Picks the locale folder for the file if it exists there, otherwise falls back to "eng".
    private fun getFileNamePath(deviceLocale: String, fileName: String, fileExists: Boolean): String {
        Log.e("asasas", "fileExists: $fileExists$deviceLocale")
        return if (fileExists) {
            when (deviceLocale) {
                "eng" -> "eng/$fileName"
                "fra" -> "fra/$fileName"
                "jpn" -> "jpn/$fileName"
                "kor" -> "kor/$fileName"
                "spa" -> "spa/$fileName"
                "zho" -> "zho/$fileName"
                "zht" -> "zht/$fileName"
                else -> "eng/$fileName"
            }
        } else {
            "eng/$fileName"
        }
    }

    @Throws(IOException::class)
    fun readLocalizedFile(context: Context, fileName: String, readAssetsFileOnly: Boolean = true): String {
        val deviceLocale = LocaleUtils.iso3Language
        // list() returns the entry names of the folder named by the language code, or null.
        // Wrapping it in listOf and taking index 0 yields that same array, and a null result
        // counts as the file not being there.
        val assets = listOf(context.resources.assets.list(deviceLocale))[0]
        val fileNamePath = getFileNamePath(deviceLocale, fileName, assets?.contains(fileName) ?: false)

        Log.e("asasas", "deviceLocale: $deviceLocale")

        Log.e("asasas", "fileNamePath: $fileNamePath")


        return if (readAssetsFileOnly) {
            readAsset(context, fileNamePath)
        } else {
            // readFile returns null on IOException, which includes a missing file, so the asset at
            // the same path is read instead; e.g. fra/x.json in filesDir is used over the
            // fra/x.json asset.
            readFile(context, fileNamePath) ?: readAsset(context, fileNamePath)
        }
    }

    @Throws(IOException::class)
    private fun readAsset(context: Context, fileName: String): String {
    // Read the data from the assets folder.
        val manager = context.assets
        val `in` = manager.open(fileName)
        val buffer = ByteArray(`in`.available())
        `in`.read(buffer)
        `in`.close()
        return String(buffer, Charset.forName("UTF-8"))
    }

    private fun readFile(context: Context, fileName: String): String? {
        // Read the data from the files folder.
        var line: String? = null
        try {
            val inputStream = File(context.filesDir, fileName).inputStream()
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))

            line = bufferedReader.readText()

            bufferedReader.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
            line = null
        }

        return line
    }
}
