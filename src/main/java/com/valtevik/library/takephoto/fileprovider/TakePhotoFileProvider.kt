package com.valtevik.library.takephoto.fileprovider

import androidx.core.content.FileProvider

/**
 * Shares the take-photo folder with the camera app (paths: res/xml/takephoto_file_paths.xml); its
 * own class, so that it stands beside the app's other file provider.
 */
class TakePhotoFileProvider : FileProvider()
