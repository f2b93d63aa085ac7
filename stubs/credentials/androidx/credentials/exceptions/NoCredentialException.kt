// Stand-in for androidx.credentials.exceptions.GetCredentialException and NoCredentialException
// (Credential Manager): "no credential available", the not-signed-in answer.
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())

class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
