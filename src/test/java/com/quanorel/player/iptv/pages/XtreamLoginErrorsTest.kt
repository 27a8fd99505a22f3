/*
 * Runs two failing Xtream logins through XtreamAccountSteps.login against the running server and
 * checks the connect page's error state for each. errorShown waits for the error layout to become
 * visible and asserts that the loading group is gone. The retry button is clicked once on the
 * wrong-password page, and the first visibility asserts right after the click run without idling,
 * so they see its immediate state. Neither page may start another activity.
 */
package com.quanorel.player.iptv

import android.view.View
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A wrong password, then a server answering a web page (not JSON): each ends on the connect page's error state, whose retry tries again. */
@RunWith(RobolectricTestRunner::class)
class XtreamLoginErrorsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    /**
     * waitFor's block yields null, through takeIf, until the error layout is visible, and then
     * returns the binding for further asserts.
     */
    private fun errorShown(page: ConnectXtreamServerActivity) = waitFor {
        page.binding.takeIf { it.inParserProgress.clParserErrorState.visibility == View.VISIBLE }
    }.also { assertEquals(View.GONE, it.groupLoadingState.visibility) }

    @Test
    fun wrongPasswordAndNotJson() = with(XtreamAccountSteps) {
        val refused = login(url, "wrong")
        val binding = errorShown(refused)
        // The view model's status is compared with 1002 as it stands, and both failures must leave
        // the same value.
        assertEquals(1002, refused.viewModel.status.value)
        assertEquals(refused.getString(R.string.url_uploader_error_network_failed), binding.inParserProgress.ivMessage.text.toString())
        // retry: loading again, then the same error state; no Home
        binding.inParserProgress.tvRetry.performClick()
        // These read the state straight after the click, before anything posted has run, so the
        // retry must switch to loading synchronously.
        assertEquals(View.VISIBLE, binding.groupLoadingState.visibility)
        assertEquals(View.GONE, binding.inParserProgress.clParserErrorState.visibility)
        errorShown(refused)
        assertEquals(1002, refused.viewModel.status.value)
        assertNull(shadowOf(refused).nextStartedActivity)

        // a web page where the API should be: its error state, no Home
        val web = login("$url/web", "demo123")
        errorShown(web)
        assertEquals(1002, web.viewModel.status.value)
        assertNull(shadowOf(web).nextStartedActivity)
    }
}
