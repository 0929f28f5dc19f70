/*
 * Shows one image in a zoomable view, with an up button that finishes the activity. The image
 * comes from a file path passed in the launch intent. onCreate resolves that path, loads the
 * bitmap through BitmapLoader and caps zoom at 4x. onDestroy recycles the bitmap, and
 * onSaveInstanceState writes the path under a separate key.
 */
package com.solraria.trafficlaws.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.binding.TouchImageBinding
import com.solraria.trafficlaws.R
import app.analytics.BitmapLoader

class TouchImageViewActivity : AppCompatActivity() {

   companion object {
      private const val KEY_IMAGE_FILE_PATH : String = "KEY_IMAGE_FILE_PATH"

      /**
       * The path travels under the fully qualified extra name, not under KEY_IMAGE_FILE_PATH,
       * which is used only for the saved-instance bundle.
       */
      fun createIntent(context: Context, imageFilePath : String): Intent {
         val intent = Intent(context, TouchImageViewActivity::class.java)
         intent.putExtra("com.solraria.trafficlaws.EXTRA_IMAGE_FILE_PATH", imageFilePath)
         return intent
      }
   }

   private var imageFilePath : String? = null
   private lateinit var binding : TouchImageBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = TouchImageBinding.inflate(layoutInflater)
      setContentView(binding.root)

      setSupportActionBar(binding.appBar.toolbar)

      supportActionBar?.setDisplayHomeAsUpEnabled(true)

      // The saved bundle is read only when there is no intent, and in that case the !! throws if
      // the bundle is null too.
      if (intent != null) {
         imageFilePath = intent.getStringExtra("com.solraria.trafficlaws.EXTRA_IMAGE_FILE_PATH")
      }
      else {
         if (savedInstanceState!!.containsKey(KEY_IMAGE_FILE_PATH)) {
            imageFilePath = savedInstanceState.getString(KEY_IMAGE_FILE_PATH)
         }
      }

      // A null path throws here, while a null bitmap just leaves the image view empty.
      val bitmap = BitmapLoader.INSTANCE.loadAssetBitmap(this@TouchImageViewActivity, imageFilePath!!)
      if (bitmap != null) {
         binding.image.setImageBitmap(bitmap)
      }

      binding.image.maxZoom = 4f

   }

   /**
    * Returning true without inflating anything gives an options menu with no items of its own.
    */
   override fun onCreateOptionsMenu(menu: Menu): Boolean {
      return true
   }

   /**
    * Recycling before super frees the pixel memory at once, so the view must not draw this bitmap
    * afterwards.
    */
   override fun onDestroy() {
      val drawable = binding.image.drawable
      if (drawable is BitmapDrawable) {
         drawable.bitmap.recycle()
      }
      imageFilePath = null
      super.onDestroy()
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      when (item.itemId) {
         android.R.id.home, R.id.actionClose -> {
            finish()
            return true
         }
         else -> {
             return super.onOptionsItemSelected(item)
         }
      }
   }

   override fun onSaveInstanceState(outState: Bundle) {
      outState.putString(KEY_IMAGE_FILE_PATH, imageFilePath)
      super.onSaveInstanceState(outState)
   }
}
