/*
 * Static helpers that forward to platform constructors or a cache lookup and return the result
 * unchanged; they hold no state, so calls need no particular order.
 */
package okhttp3

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

// Out-of-line wrappers around newer platform API calls.
object `Headers$Builder$$ExternalSyntheticApiModelOutline0` {

    /**
     * Arguments map in order to the exception's file, other file and reason, and any of them may
     * be null.
     */
    @JvmStatic
    fun newFileSystemException(
        str: String?,
        str2: String?,
        str3: String?
    ): FileSystemException {
        return FileSystemException(str, str2, str3)
    }

    @JvmStatic
    fun newNoSuchFileException(
        str: String?,
        str2: String?,
        str3: String?
    ): NoSuchFileException {
        return NoSuchFileException(str, str2, str3)
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun cachedValueFor(
        classValueCtorCache: `ClassValueCtorCache$cache$1`,
        cls: Class<*>
    ): Any? {
        return classValueCtorCache.get(cls)
    }

    @JvmStatic
    fun newCompletableFuture(): CompletableFuture<Any> {
        // The future starts incomplete, so whoever holds it must complete it.
        return CompletableFuture()
    }
}
