package com.valtevik.library.takephoto

import androidx.appcompat.app.AppCompatActivity

/**
 * The take-photo screen, which the top tips leave out by its name; nothing in this app opens it.
 */
class TakePhotoActivity : AppCompatActivity()
