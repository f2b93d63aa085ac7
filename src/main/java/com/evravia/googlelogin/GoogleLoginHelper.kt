package com.evravia.googlelogin

import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.launch

object GoogleLoginHelper {

    // Web client ID used for Google sign-in
    internal const val GOOGLE_LOGIN_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID"

    /**
     * The nonce is passed through as given and may be null; the callback receives the ID token, or
     * null on any unexpected result.
     */
    fun launch(activityContext: FragmentActivity, uuid: String?, l: (id: String?) -> Unit) {
        activityContext.lifecycleScope.launch {
            val googleIdOption = GetSignInWithGoogleOption.Builder(
                GOOGLE_LOGIN_WEB_CLIENT_ID
            )
                .setNonce(uuid)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val credentialManager = CredentialManager.create(activityContext)

            // Suspends for the credential UI and throws if the user cancels or no credential
            // exists; that case is logged and ends here without a login request.
            val result = try {
                credentialManager.getCredential(
                    context = activityContext,
                    request = request,
                )
            } catch (e: GetCredentialException) {
                Log.e("google login", "getCredential failed", e)
                return@launch
            }

            // Runs on the lifecycle scope, so the callback is skipped if the activity is destroyed
            // before the result arrives.
            l(handleSignIn(result))
        }
    }

    private fun handleSignIn(result: GetCredentialResponse): String? {
        val credential = result.credential

        return when (credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    // Use googleIdTokenCredential and extract the ID to validate and
                    // authenticate on your server.
                    runCatching { GoogleIdTokenCredential.createFrom(credential.data).idToken }.getOrNull()
                } else {
                    // Catch any unrecognized custom credential type here.
                    Log.e("google login", "Unexpected CustomCredential")
                    null
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e("google login", "Unexpected credential：$credential")
                null
            }
        }
    }
}
