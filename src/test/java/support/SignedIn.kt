/*
 * Writes a fixed signed-in session through MMKVUtil: uid 10001, its token and profile, a session
 * id made of the current time and the uid, and the start-up JSON. That JSON is read from a path
 * relative to the working directory, so the run must start at the project root.
 */
package support

import com.ai.utils.db.MMKVUtil
import java.io.File

/** A user who signed in on an earlier run: the session as LoginActivity.loginSuccess saves it. */
object SignedIn {
    const val UID = 10001L

    fun save() {
        MMKVUtil.saveUid(UID)
        MMKVUtil.saveUserToken("token-$UID")
        // No IM token came with the sign-in: the main screen asks the server for one.
        MMKVUtil.saveUserRongCloudToken(null)
        MMKVUtil.saveUserAvatar("")
        MMKVUtil.saveUserNickName("Lin")
        MMKVUtil.saveSessionId("${System.currentTimeMillis()}_$UID")
        // The start banner the main screen cached on that run.
        MMKVUtil.saveAppStartUpRequestJson(File("stubs/backend/data/app/start-up.json").readText())
    }
}
