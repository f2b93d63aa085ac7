/*
 * Models a download's outcome as one of three states: finished with a file, failed with an error,
 * or progressing with an integer value.
 */
package com.ai.utils.download

import java.io.File

sealed class DownloadStatus{
    data class Done(val file:File):DownloadStatus()
    data class Error(val throwable: Throwable):DownloadStatus()
    data class Progress(val value:Int):DownloadStatus()
}
