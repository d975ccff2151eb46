package com.valtevik.library.takephoto

/**
 * Where taken photos are kept.
 */
object TakePhotoConfig {

    /** The folder, under the app's picture folder, that taken photos go to. */
    var photoDirectoryName = "takephoto"
}
