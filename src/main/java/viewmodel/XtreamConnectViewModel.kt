/*
 * Owns one XtreamParser and the four LiveData the import screen watches, so they survive
 * configuration changes together with the view model. It holds no logic; ConnectCallback and the
 * activity write into the fields.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.xtream.XtreamParser
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo

/**
 * State of ConnectXtreamServerActivity's import. ConnectCallback posts into it from the parser's threads:
 * connectEvents the login reply, errorEvents the progress (30 … 100), urlEvents the end of the import (true
 * for a new playlist), status a failure code (600 step failed, 603 no network, 1000 error, 1002 login refused,
 * 1001/1004 set by the activity).
 */
class XtreamConnectViewModel : ViewModel() {
    val parser = XtreamParser()
    val connectEvents = MutableLiveData<XtreamServerInfo>()
    val errorEvents = MutableLiveData<Int>()
    val urlEvents = MutableLiveData<Boolean>()
    val status = MutableLiveData<Int>()
}
