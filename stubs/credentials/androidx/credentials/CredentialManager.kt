// Stand-in for androidx.credentials.CredentialManager (Credential Manager; its Google provider needs
// Play services): no credential is found by default, so getCredential throws NoCredentialException, the
// "not signed in" answer. Only a test's own call (signInForTest) gives it a Google account's ID token,
// which it answers as the Google provider does, in a CustomCredential of the Google ID token type.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        private var idToken: String? = null

        /** For tests only: the ID token of the signed-in Google account; null: nobody signed in (the default). */
        @JvmStatic
        fun signInForTest(token: String?) {
            idToken = token
        }

        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(
                context: Context,
                request: GetCredentialRequest
            ): GetCredentialResponse {
                // The request's options are never read, so every request gets the same answer.
                val token = idToken ?: throw NoCredentialException("No credentials available")
                val data = Bundle().apply { putString(GoogleIdTokenCredential.BUNDLE_KEY_ID_TOKEN, token) }
                return GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))
            }
        }
    }
}
