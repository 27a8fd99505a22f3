/*
 * Finds the Compose root under an activity's decor view and reads its semantics tree. composeTexts
 * collects every shown text from the unmerged tree. clickComposeText runs the click action of the
 * first node in the merged tree whose text matches exactly. Both use semanticsNodes, which
 * searches depth-first for a view that implements RootForTest.
 */
package com.quanorel.player.iptv

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The texts the activity's Compose tree shows. */
fun composeTexts(activity: Activity): List<String> = semanticsNodes(activity, false)
    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** Clicks the activity's Compose node that shows [text]. */
fun clickComposeText(activity: Activity, text: String) {
    // The merged tree is used so a clickable node carries its children's text; first throws
    // NoSuchElementException when no node shows the text.
    val node = semanticsNodes(activity, true)
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    // Indexing the config throws if the node has no OnClick action; the action's Boolean result is
    // ignored.
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun semanticsNodes(activity: Activity, mergingEnabled: Boolean): List<SemanticsNode> {
    // Depth-first, stopping at the first RootForTest found, so only one Compose root per window is
    // read.
    fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    // An activity with no Compose root gives an empty list.
    return listOfNotNull(find(activity.window.decorView)).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled) }
}
