package com.dorrenor.widget.image.preview.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one picture over the whole screen on black; a tap closes it. The caller loads the picture
 * into the screen's image view through the loader given to [start].
 */
class PreviewViewActivity : AppCompatActivity() {

    private var shownLoader: ((ImageView) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shownLoader = pendingLoader
        shownLoader?.invoke(imageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing && pendingLoader === shownLoader) pendingLoader = null
    }

    companion object {
        private var pendingLoader: ((ImageView) -> Unit)? = null

        @JvmStatic
        fun start(context: Context, loader: (ImageView) -> Unit) {
            pendingLoader = loader
            val intent = Intent(context, PreviewViewActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
