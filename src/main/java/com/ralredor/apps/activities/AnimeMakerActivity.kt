/*
 * Shows a front-camera preview while reading the "anime" node of the Firebase Realtime Database
 * once into animeModels. Tapping capture opens a result overlay and, two seconds later, fills it.
 * If models have arrived, a random one is stored in GetterSetters.animeModelClass and
 * ImageDownloadService downloads an image that is decoded and shown. Otherwise a bundled asset
 * image is shown. The shown bitmap is kept in the companion's bitmapCaptured. OK then leads,
 * through a timed dialog and an interstitial, to EditImageActivity, and back presses close the
 * overlay before asking to exit.
 */
package com.ralredor.apps.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ralredor.apps.Constants
import com.ralredor.apps.R
import com.ralredor.apps.Utils
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad
import com.ralredor.apps.base.BaseActivity
import com.ralredor.apps.models.AnimeModelClass
import com.ralredor.apps.services.ImageDownloadService
import com.ralredor.apps.utils.AssetUtils
import com.ralredor.apps.utils.GetterSetters
import java.io.File
import java.util.Random
import java.util.concurrent.ExecutionException

class AnimeMakerActivity : BaseActivity() {
    private var tvOK: AppCompatTextView? = null
    private var tvCancel: AppCompatTextView? = null
    private var ivRetakePicture: AppCompatImageView? = null
    private var ivCapturedImage: AppCompatImageView? = null
    private var llResultControls: LinearLayoutCompat? = null
    private var flCapturedImageLayout: FrameLayout? = null
    private var ivBack: AppCompatImageView? = null
    private var previewView: PreviewView? = null
    private var ivCapture: AppCompatImageView? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Set only inside prepareCamera's listener once the provider future completes, so it stays
     * null until then and startCamera checks it before use.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var isCapturing = false
    /**
     * Filled asynchronously by getAnimeData's callback and read by the capture click. It stays
     * empty until the database answers, or for good if the node is missing or the read fails.
     */
    private val animeModels = ArrayList<AnimeModelClass>()

    companion object AnimeCompanion {
        // Holds whichever bitmap was last put into ivCapturedImage, from the download or from the
        // asset. Being in the companion object, it is shared by all instances and keeps its value
        // after the activity finishes.
        var bitmapCaptured: Bitmap? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anime_maker)

        ivBack = findViewById(R.id.ivBack)
        previewView = findViewById(R.id.previewView)
        ivCapture = findViewById(R.id.ivCapture)
        flCapturedImageLayout = findViewById(R.id.flCapturedImageLayout)
        llResultControls = findViewById(R.id.llResultControls)
        ivCapturedImage = findViewById(R.id.ivCapturedImage)
        tvCancel = findViewById(R.id.tvCancel)
        ivRetakePicture = findViewById(R.id.ivRetakePicture)
        tvOK = findViewById(R.id.tvOK)

        val lottieLoading = findViewById<LottieAnimationView>(R.id.lottieLoading)
        lottieLoading.setAnimation(R.raw.loading_galaxy)

        // Both calls only register asynchronous listeners, so this catch covers errors raised
        // while setting them up, not failures in their later callbacks.
        try {
            prepareCamera()
            getAnimeData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ivBack?.setOnClickListener {
            onBackPressed()
        }

        ivCapture?.setOnClickListener {
            // The overlay appears at once, while the image and controls appear only when the
            // delayed block below runs.
            flCapturedImageLayout?.visibility = View.VISIBLE

            // The no-argument Handler uses the current looper, which is the main thread inside a
            // click listener, so the block may touch views. Each tap queues another block.
            Handler().postDelayed({

                // animeModels is filled asynchronously by getAnimeData; while it is empty, the
                // bundled sample image is shown instead.
                if (animeModels.isNotEmpty()) {
                    createAnime()
                } else {
                    // No anime data loaded yet: show the bundled sample image instead
                    try {
                        // Any failure while loading or animating is swallowed, leaving the overlay
                        // open with no image or controls.
                        val bitmap = AssetUtils.loadBitmapFromAssets(this, "anime/anime_test.png")
                        bitmapCaptured = bitmap
                        ivCapturedImage?.setImageBitmap(bitmap)

                        ivCapturedImage?.visibility = View.VISIBLE
                        llResultControls?.visibility = View.VISIBLE

                        ivCapturedImage?.startAnimation(
                            AnimationUtils.loadAnimation(
                                this,
                                R.anim.fade_in_anim
                            )
                        )

                        llResultControls?.startAnimation(
                            AnimationUtils.loadAnimation(
                                this,
                                R.anim.fade_in_anim
                            )
                        )

                    } catch (_: Exception) {

                    }
                }


            }, 2000)

        }

        // Only hides the views. bitmapCaptured keeps the last image.
        ivRetakePicture?.setOnClickListener {
            ivCapturedImage?.visibility = View.GONE
            llResultControls?.visibility = View.GONE
            flCapturedImageLayout?.visibility = View.GONE
        }

        tvOK?.setOnClickListener {

            // The processing dialog stays for a fixed 3000 ms. It is then hidden, an interstitial
            // is offered, and its callback opens the editor. This activity is not finished, so
            // back from the editor returns here.
            Utils.showProcessingImageDialog(this, false, null)

            Handler().postDelayed({
                Utils.hideSavingDialog {
                    MyAdManagerRunTimeLoad.showInterstitial(this) {
                        val intent = Intent(this, EditImageActivity::class.java)
                        intent.putExtra(Constants.KEY_IS_FROM_ANIME_MAKER, true)
                        startActivity(intent)
                    }
                }
            }, 3000)
        }

        // Behaves the same as retake: hides image, controls and overlay without clearing
        // bitmapCaptured.
        tvCancel?.setOnClickListener {
            ivCapturedImage?.visibility = View.GONE
            llResultControls?.visibility = View.GONE
            flCapturedImageLayout?.visibility = View.GONE
        }
    }

    private fun createAnime() {

        // The randomly chosen model is stored globally before the download starts. The service
        // call below is given only the context and a callback.
        GetterSetters.animeModelClass = getRandomObject(animeModels)

        ImageDownloadService.startDownloadImages(this,

            object : ImageDownloadService.ImageDownloadCallBack {
                override fun onDownloadCompleted(filePath: String?) {

                    val file = if (filePath != null) File(filePath) else null

                    file!!

                    // A missing file or an undecodable image ends here silently, so the overlay
                    // remains without a result.
                    if (file.exists()) {
                        val bmp = BitmapFactory.decodeFile(file.absolutePath)
                        if (bmp != null) {
                            try {
                                // runOnUiThread runs the block directly when already on the main
                                // thread and posts it otherwise, so the view updates are safe
                                // whichever thread delivers the callback.
                                runOnUiThread {
                                    bitmapCaptured = bmp
                                    ivCapturedImage?.setImageBitmap(bmp)

                                    ivCapturedImage?.visibility = View.VISIBLE
                                    llResultControls?.visibility = View.VISIBLE

                                    ivCapturedImage?.startAnimation(
                                        AnimationUtils.loadAnimation(
                                            this@AnimeMakerActivity,
                                            R.anim.fade_in_anim
                                        )
                                    )

                                    llResultControls?.startAnimation(
                                        AnimationUtils.loadAnimation(
                                            this@AnimeMakerActivity,
                                            R.anim.fade_in_anim
                                        )
                                    )
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                }

                // Only a message is shown. The overlay opened by the capture tap stays visible
                // until the user backs out or retakes.
                override fun onDownloadFailed() {
                    Toast.makeText(
                        this@AnimeMakerActivity,
                        "Failed to generate Anime. Please try again with different pose.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    override fun onBackPressed() {

        // There are three cases. A visible overlay is hidden first. A gone overlay leads to an
        // exit confirmation. Any other state, such as INVISIBLE or a null view, falls through to
        // the default back behaviour.
        if (flCapturedImageLayout != null && flCapturedImageLayout!!.visibility == View.VISIBLE) {

            flCapturedImageLayout?.visibility = View.GONE

        } else if (flCapturedImageLayout != null && flCapturedImageLayout!!.visibility == View.GONE) {

            Utils.showBackDiscardDialog(
                this@AnimeMakerActivity,
                resources.getString(R.string.exit_from_here),
                resources.getString(R.string.are_you_sure_exit_from_here),
                resources.getString(R.string.yes),
                resources.getString(R.string.no),
                object : Utils.CustomDialogInterface {
                    // Confirming exit shows an interstitial and finishes the activity only in its
                    // completion callback.
                    override fun onDiscardClick() {

                        MyAdManagerRunTimeLoad.showInterstitial(this@AnimeMakerActivity) {
                            finish()
                        }
                    }

                    override fun onCancelClick() {
                    }

                    override fun onDialogDismiss() {
                    }
                }
            )

        } else {

            super.onBackPressed()

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner and big banner are requested again each time the
        // activity returns to the foreground.
        MyAdManagerRunTimeLoad.loadBanner(this@AnimeMakerActivity, null)
        MyAdManagerRunTimeLoad.showBigBanner(
            this@AnimeMakerActivity,
            findViewById(R.id.adsContainerBig)
        )
    }

    private fun prepareCamera() {
        // getInstance returns a future. The listener is attached with the main executor so that
        // startCamera, and with it bindToLifecycle, runs on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                startCamera()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startCamera() {

        try {
            // Only a Preview use case is bound, to the front camera. Binding to this activity's
            // lifecycle makes CameraX start and stop the camera with it.
            var preview: Preview? = null
            var cameraSelector: CameraSelector? = null
            if (cameraProvider != null) {
                preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView!!.surfaceProvider)
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                try {
                    // A failure here is ignored. The same unbind-and-bind is then repeated below,
                    // where a second failure is swallowed by the outer catch.
                    cameraProvider!!.unbindAll()
                    cameraProvider!!.bindToLifecycle(this, cameraSelector, preview)
                } catch (_: Exception) {
                }

            }

            if (cameraProvider != null) {
                cameraProvider!!.unbindAll()
                cameraProvider!!.bindToLifecycle(this, cameraSelector!!, preview!!)
            }
        } catch (_: Exception) {

        }
    }

    private fun getAnimeData() {

        // A single-value listener reads the node once per onCreate, so the list gets no later
        // updates and is not filled twice by one instance.
        val database = FirebaseDatabase.getInstance()
        val reference: DatabaseReference =
            database.getReference("anime")

        reference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    // Each child is mapped to AnimeModelClass. Children for which getValue returns
                    // null are skipped.
                    for (data in snapshot.children) {
                        val model = data.getValue(AnimeModelClass::class.java)
                        if (model != null) {
                            animeModels.add(model)
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // The error is only logged. The list stays empty, so capture falls back to the
                // bundled sample image.
                Log.d("", error.toString())
            }
        })
    }

    /**
     * Picks a uniformly random element. nextInt(size) returns 0 to size − 1, so for three models
     * the index is 0, 1 or 2. An empty list would throw IllegalArgumentException, which the
     * capture click avoids by calling createAnime only when animeModels is not empty.
     */
    private fun getRandomObject(models: ArrayList<AnimeModelClass>): AnimeModelClass {

        val index = Random().nextInt(models.size)
        return models[index]
    }


}
