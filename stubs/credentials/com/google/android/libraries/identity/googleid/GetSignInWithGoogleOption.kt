// Stand-in for com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption (Google ID
// library, Play services) and its Builder.
package com.google.android.libraries.identity.googleid

import androidx.credentials.CredentialOption

class GetSignInWithGoogleOption(val serverClientId: String, val nonce: String?) : CredentialOption() {
    class Builder(private val serverClientId: String) {
        private var nonce: String? = null

        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }

        fun build(): GetSignInWithGoogleOption = GetSignInWithGoogleOption(serverClientId, nonce)
    }
}
