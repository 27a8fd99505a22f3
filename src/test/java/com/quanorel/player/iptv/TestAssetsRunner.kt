/*
 * Builds a copy of the build system's resource archive and appends every file under the
 * classpath's assets directory as an assets/ entry. Robolectric then gets properties that point at
 * that copy. The lazy property does the copying the first time Robolectric asks for the
 * build-system properties, so later calls on the same runner reuse both the Properties object and
 * the written archive.
 */
package com.quanorel.player.iptv

import java.io.File
import java.util.Properties
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.robolectric.RobolectricTestRunner

/**
 * Runs a test class on a copy of the app's resources.ap_ with the test resources' assets/ packed in, as a
 * developer's local build packs its own assets: the app itself ships none of them.
 */
class TestAssetsRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private val properties by lazy {
        // Cloned so that the superclass's Properties keep the original path and only the copy is
        // changed; !! throws if the build system supplied no properties.
        val properties = super.getBuildSystemApiProperties()!!.clone() as Properties
        val apk = File(properties.getProperty("android_resource_apk"))
        val withAssets = File(apk.parentFile, "resources-test-assets.ap_")
        // Converted to a File, so the assets must sit in a classpath directory; File(URI) throws
        // for a URI that is not a file: URI, such as one inside a jar.
        val assets = File(javaClass.getResource("/assets")!!.toURI())
        ZipOutputStream(withAssets.outputStream()).use { out ->
            ZipFile(apk).use { zip ->
                for (entry in zip.entries()) {
                    // ZipEntry(entry) keeps the source's compressed size, but the bytes are
                    // compressed afresh, and a mismatch would make ZipOutputStream throw, so -1
                    // lets it recompute the size.
                    out.putNextEntry(ZipEntry(entry).apply { compressedSize = -1 })
                    zip.getInputStream(entry).use { it.copyTo(out) }
                }
            }
            // Appended after the app's entries; a name the archive already holds would make
            // putNextEntry throw a duplicate-entry ZipException.
            assets.walk().filter { it.isFile }.forEach { file ->
                out.putNextEntry(ZipEntry("assets/" + file.relativeTo(assets).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(out) }
            }
        }
        properties.setProperty("android_resource_apk", withAssets.path)
        properties
    }

    /**
     * Every call returns the same lazily built object.
     */
    override fun getBuildSystemApiProperties(): Properties = properties
}
