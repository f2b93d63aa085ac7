// Stand-in for androidx.credentials.CredentialManager (Credential Manager; its Google provider needs
// Play services): no credential is ever found, so getCredential throws NoCredentialException, the
// "not signed in" answer.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(
                context: Context,
                request: GetCredentialRequest
            ): GetCredentialResponse = throw NoCredentialException("No credentials available")
        }
    }
}
