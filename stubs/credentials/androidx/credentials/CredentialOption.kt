// Stand-in for androidx.credentials.CredentialOption (Credential Manager): base of request options.
package androidx.credentials

abstract class CredentialOption
