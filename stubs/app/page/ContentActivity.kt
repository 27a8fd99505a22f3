// STAND-IN: the activity a dead branch (kind 7) of app/text/style/SwitchThunk builds its view model for; no page
// of the app has this name. Only what that branch uses: an activity's view-model store.
package app.page

import androidx.activity.ComponentActivity

open class ContentActivity : ComponentActivity()
