// Stand-in for androidx.credentials.GetCredentialRequest (Credential Manager) and its Builder.
package androidx.credentials

/**
 * An empty option list is accepted here, while Credential Manager's constructor rejects it.
 */
class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options += credentialOption }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}
