// STAND-IN: the view model of app/page/ContentActivity (see there); only its type is used.
package app.viewmodel

import androidx.lifecycle.ViewModel

class ContentViewModel : ViewModel()
