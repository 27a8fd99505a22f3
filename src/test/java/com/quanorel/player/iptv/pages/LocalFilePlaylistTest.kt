/*
 * Walks the local-file path of adding a playlist. With the disclaimer flag stored and
 * READ_MEDIA_AUDIO granted, the add page's local button must ask the system for a document. The
 * returned content Uri is served from the sample playlist file through the shadow content
 * resolver. The parse page that follows must reach HomeActivity with a playlist named after the
 * file and holding 8 channels, and idle() advances the main looper 100 ms at a time.
 */
package com.quanorel.player.iptv

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Add page → "local file" → (disclaimer agreed, permission granted) → the picker → parse page → Home. */
@RunWith(RobolectricTestRunner::class)
class LocalFilePlaylistTest {
    @Test
    fun pickedFileIsParsedIntoAPlaylist() {
        // The file is looked up relative to either the module or the project root, since the
        // working directory may be either; first throws if neither path exists.
        val file = listOf(File("../stubs/playlist/playlist.m3u"), File("stubs/playlist/playlist.m3u")).first { it.isFile }
        IPTVApp.instance.prefs!!.putBoolean("DISCLAIMER_USER_AGREED", true)
        val page = Robolectric.buildActivity(AddNewUrlPage::class.java).setup().get()
        // Granted before the click, so the button goes to the picker rather than to a permission
        // request.
        shadowOf(page.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        page.binding.playlistAddLocal.performClick()
        idle()
        // the system picker is asked for a document; it returns the playlist file as a content Uri
        val uri = Uri.parse("content://picker/documents/playlist.m3u")
        // The stream is registered before the result is delivered, so the page can open the Uri as
        // soon as it receives it.
        shadowOf(page.contentResolver).registerInputStream(uri, file.inputStream())
        val picker = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        val parseIntent = shadowOf(page).nextStartedActivity
        assertEquals(ParserProgressActivity::class.java.name, parseIntent.component!!.className)
        val parse = Robolectric.buildActivity(ParserProgressActivity::class.java, parseIntent).setup().get()
        var homeIntent: Intent? = null
        // Each of up to 600 rounds idles the looper and also sleeps 50 ms of real time, which
        // gives work outside the main looper up to about 30 seconds to finish. Once homeIntent is
        // set, the remaining rounds do nothing.
        repeat(600) { if (homeIntent == null) { idle(); Thread.sleep(50); homeIntent = shadowOf(parse).nextStartedActivity } }
        assertEquals(HomeActivity::class.java.name, homeIntent!!.component!!.className)
        // the playlist is named after the file and holds its 8 channels
        val item = HomeActivity.currentUrlItem!!
        assertEquals(listOf("playlist.m3u", 8), listOf(item.urlName, item.channerCount))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
