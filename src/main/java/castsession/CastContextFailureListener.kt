package castsession

import app.cast.CastFailureListener
import com.google.android.gms.tasks.OnFailureListener

/** CastContext could not be had: logged as CastFailureListener does. */
class CastContextFailureListener : OnFailureListener by CastFailureListener()
