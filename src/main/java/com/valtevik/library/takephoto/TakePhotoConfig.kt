package com.valtevik.library.takephoto

/**
 * Where taken photos and videos are kept and how long a video may be.
 */
object TakePhotoConfig {

    /** The folder, under the app's picture folder, that taken photos and videos go to. */
    var photoDirectoryName = "takephoto"

    /** The longest video, in seconds, that the camera is asked to record. */
    var videoMaxSeconds = 15

    /** Appended to the package name: the authority of the take-photo file provider. */
    const val AUTHORITY_SUFFIX = ".takephoto.fileprovider"
}
