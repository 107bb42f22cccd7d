/*
 * Displays and edits the signed-in user's profile, including names, phone, gender and picture. It
 * also links to the loyalty, address and password screens and deletes the account. onCreate first
 * fills the form from the user JSON cached in preferences, then requests the profile detail from
 * the server. Every server reply comes back through the IRequestListener callbacks and is
 * dispatched by its RequestTags value. A picture chosen from the gallery or the camera helper is
 * encoded to Base64 and held in profileImageToPost until Save sends it with the names. A confirmed
 * deletion clears local data and restarts the app at the splash screen.
 */
package com.daldetro.GMart.ui.auth.screens

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.databinding.ActivityProfileBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.delete.DeleteAccountResponse
import com.daldetro.GMart.ui.auth.models.loginmodel.User
import com.daldetro.GMart.ui.auth.models.profilemodel.ProfileApiResponse
import com.daldetro.GMart.ui.auth.models.profilemodel.ProfileUpdatePost
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.ui.loyalty.LoyaltyPointEnum
import com.daldetro.GMart.ui.loyalty.screens.EmployeeDiscountActivity
import com.daldetro.GMart.ui.loyalty.screens.LoyaltyPointsActivity
import com.daldetro.GMart.ui.onbording.screens.SplashActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.camera_util.Camera
import com.daldetro.GMart.utils.interfaces.IRequestListener
import com.belvador.library.BeautifulDialog
import com.belvador.library.description
import com.belvador.library.onNegative
import com.belvador.library.onPositive
import com.belvador.library.position
import com.belvador.library.title
import com.belvador.library.type
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileActivity : Hilt_ProfileActivity(),
    IRequestListener {

    /**
     * Built in onCreate. The camera button, the permission result, onActivityResult and onDestroy
     * all read it, so none of them may run before onCreate has assigned it.
     */
    private lateinit var camera: Camera

    /**
     * Hilt fills this in during super.onCreate. It is used only by the account-deletion success
     * path to wipe the local cart.
     */
    @Inject
    lateinit var cartItemDao: CartItemDao
    /**
     * Like cartItemDao, this is used only after a successful deletion, to empty the local
     * favourites.
     */
    @Inject
    lateinit var favouriteDao: FavouriteDao


    /**
     * Created in onCreate before any listener that reads it can fire. It is not private, unlike
     * the other fields.
     */
    lateinit var sharedPreferences: SharedPreferenceManager
    private lateinit var profileBinding: ActivityProfileBinding
    /**
     * Nullable, but assigned in onCreate. Some call sites use !! and others ?. on it.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Assigned only when preferences hold a cached user string. When the cache is empty it stays
     * uninitialised and is never read.
     */
    private lateinit var userObjectFromSP: User

    /**
     * Base64 text of the most recently picked or captured picture; the gallery and camera paths
     * both overwrite it, so the last choice wins. It is null until a picture is chosen, and
     * updateProfile branches on that null.
     */
    private var profileImageToPost: String? =null

    /**
     * Request code for the CAMERA permission prompt in the camera button.
     * onRequestPermissionsResult matches on it to retry the capture.
     */
    private var MY_CAMERA_PERMISSION_CODE = 100
    private var PICK_IMAGE = 1887

    private val REQUIRED_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private val permissionRequestCode = 2001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(profileBinding.root)

        // Pads the root's top by the status-bar inset and its bottom by the navigation-bar inset,
        // keeping the left and right padding. Returning the insets unconsumed lets child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(profileBinding.mainRootll) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(
                view.paddingLeft,
                statusBarInsets.top,
                view.paddingRight,
                navigationBarInsets.bottom
            )
            insets
        }

        StatusBarHelper.setStatusBarColor(
            this@ProfileActivity,
            ContextCompat.getColor(
                this@ProfileActivity, R.color.colorPrimary
            )
        )

        // The bottom sheet is the picture-source picker. It starts hidden and is opened only by
        // tapping the avatar.
        mBottomSheetBehavior = BottomSheetBehavior.from<View>(profileBinding.bottomSheet)
        mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)

        // Configures the camera helper once per onCreate. The file name embeds the current time in
        // milliseconds, so separate activity instances get different names.
        camera = Camera.Builder()
            .resetToCorrectOrientation(true)
            .setTakePhotoRequestCode(1)
            .setDirectory(
                resources.getString(R.string.app_name)
                        + "/gfoods"
            )
            .setName("gmart_" + System.currentTimeMillis())
            .setImageFormat("jpeg")
            .setCompression(100)
            .setImageHeight(1000)
            .build(this)

        profileBinding.backBtn.setOnClickListener {
            finish()
        }

        sharedPreferences = SharedPreferenceManager(this@ProfileActivity)

        // Picks the loyalty screen from the stored customer type. A value equal to
        // LOYALTY_CUSTOMER opens LoyaltyPointsActivity, and any other non-empty value opens
        // EmployeeDiscountActivity. A null or empty value only shows an error toast.
        profileBinding.loyaltyPointsLayout.setOnClickListener {
            val customerType = sharedPreferences.customerType
            if (!customerType.isNullOrEmpty()){
                if (customerType == LoyaltyPointEnum.LOYALTY_CUSTOMER.value){
                    startActivity(Intent(this@ProfileActivity,LoyaltyPointsActivity::class.java))
                }else{
                    startActivity(Intent(this@ProfileActivity,EmployeeDiscountActivity::class.java))
                }
            }else{
                Toasty.error(this@ProfileActivity,"Loyalty Pints are not active for this account, please wait.").show()
            }
        }

        profileBinding.deleteAccountBtn.setOnClickListener {
            deleteProfileAccount()
        }

        // The isFromProfile extra tells LandingActivity it was opened from this screen rather than
        // from its usual entry.
        profileBinding.addressLayout.setOnClickListener {
            val intent = Intent(this@ProfileActivity, LandingActivity::class.java)
            intent.putExtra("isFromProfile", true)
            startActivity(intent)
        }

        profileBinding.resetPasswordLayout.setOnClickListener {
            // Reuses ChangePasswordActivity, passing "resetPassword" under the "mobile" key.
            val intent = Intent(this@ProfileActivity, ChangePasswordActivity::class.java)
            intent.putExtra("mobile", "resetPassword")
            startActivity(intent)
        }

        // Shows cached values at once so the form is not blank while the network request below is
        // pending. A successful USER_PROFILE reply later overwrites the same fields.
        val userObjSp = sharedPreferences.getUserObj()
        if (userObjSp != null) {
            userObjectFromSP = Gson().fromJson(userObjSp, User::class.java)
            makeUiForProfile(userObjectFromSP)
        }

        // The gender control is display-only. Its position is set by code from the cached user or
        // the server reply.
        profileBinding.genderSelectionGroup.setEnabled(false)


        // The only network call made on open. The loading dialog shown for USER_PROFILE in
        // onRequestStart is dismissed in onSuccess or onFailure.
        VolleyManager.getInstance(this@ProfileActivity)
            .sendApiCall(
                JSONObject(),
                "user/profile/detail",
                0,
                this@ProfileActivity,
                RequestTags.USER_PROFILE
            )


        mBottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Keeps the overlay idclBottomSheet in step with the sheet: hidden gives GONE and
            // expanded gives VISIBLE. Intermediate states such as dragging or settling leave its
            // visibility as it was.
            override fun onStateChanged(@NonNull bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {

                        profileBinding.idclBottomSheet.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        profileBinding.idclBottomSheet.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            override fun onSlide(@NonNull bottomSheet: View, slideOffset: Float) {}

        })

        // Checks run in order: connectivity, then first name, then last name. The first failure
        // shows its message and stops. Only text that is not empty reaches updateProfile, so a
        // name of a single space passes.
        profileBinding.saveBtn.setOnClickListener {
            if (AppUtils.isInternetAvailable(this@ProfileActivity)) {
                if (profileBinding.firstNameET.text.toString().isEmpty()) {
                    profileBinding.firstNameET.error = "Please Enter First Name"
                    return@setOnClickListener
                } else if (profileBinding.lastNameET.text.toString().isEmpty()) {
                    profileBinding.lastNameET.error = "Please Enter Last Name"
                    return@setOnClickListener
                }else{
                    updateProfile()
                }
            } else {
                Toasty.error(
                    this,
                    "No Internet Connection. Please check your internet connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        profileBinding.circularImageView.setOnClickListener {
            // The overlay is shown here directly as well as by the STATE_EXPANDED callback, so it
            // appears without waiting for the sheet animation to settle.
            mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            profileBinding.idclBottomSheet.visibility = View.VISIBLE

        }

        profileBinding.idclBottomSheet.setOnClickListener {
            // Tapping the dimmed overlay hides the sheet. The STATE_HIDDEN callback then sets the
            // overlay to GONE.
            mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        }

        profileBinding.idtvSelecteFromGallery.setOnClickListener {
            openGallery()
        }

        profileBinding.idtvSelecteFromCamera.setOnClickListener {

            // Without CAMERA permission this only asks for it. onRequestPermissionsResult performs
            // the capture once the permission is granted.
            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA),
                    MY_CAMERA_PERMISSION_CODE
                )
            } else {
                try {
                    camera.takePicture()
                    // The sheet is hidden after takePicture returns. If takePicture throws
                    // IllegalAccessException, the sheet stays open.
                    mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

            }
        }
    }

    private fun openGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE)
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is inspected, because the camera prompt requests a single
        // permission.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    camera.takePicture()
                    mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN

                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * No storage permission is requested before launching. The picked URI is delivered to
     * imagePickerLauncher, and the sheet is hidden right after the launch.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imagePickerLauncher.launch(intent)
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }


    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires. Results other than RESULT_OK
     * are ignored without any message.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked content URI, used both for the Glide preview and for decoding the
                // upload bitmap.
                val imageUri = result.data?.data
                if (imageUri != null) {
                    try {
                        // Load the image safely with Glide if Activity is not destroyed
                        if (!isDestroyed && !isFinishing) {
                            Glide.with(this@ProfileActivity)
                                .load(imageUri)
                                .placeholder(R.drawable.male)
                                .error(R.drawable.male)
                                .into(profileBinding.circularImageView)
                        }

                        // Convert to Bitmap
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        // The picture is encoded here but not uploaded. updateProfile sends it
                        // when Save is pressed.
                        if (bitmap != null) {
                            profileImageToPost=getBitmapToBase64(bitmap)

                        } else {
                            Log.e("ImagePicker", "Bitmap is null from URI: $imageUri")
                        }
                    } catch (e: FileNotFoundException) {
                        // FileNotFoundException is caught before IOException because it is a
                        // subclass of it. On any caught error the preview may already show the new
                        // image while profileImageToPost keeps its previous value.
                        Log.e("ImagePicker", "File not found", e)
                    } catch (e: IOException) {
                        Log.e("ImagePicker", "IO exception", e)
                    } catch (e: Exception) {
                        Log.e("ImagePicker", "Unexpected error", e)
                    }
                } else {
                    Toasty.error(this@ProfileActivity, "Selected image have no access. Kindly allow all permission to select image.", Toast.LENGTH_SHORT).show()
                }
            }
        }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the camera result, because gallery picks go through imagePickerLauncher
        // instead. Cancelled captures fall through silently, while a null or recycled bitmap shows
        // an error toast.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            val mCameraBitmap = camera.cameraBitmap
            mCameraBitmap?.takeIf { !it.isRecycled }?.let { cameraBitmap ->
                // Load the image safely with Glide if Activity is not destroyed
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this@ProfileActivity)
                        .load(cameraBitmap)
                        .placeholder(R.drawable.male)
                        .error(R.drawable.male)
                        .into(profileBinding.circularImageView)
                }
                // Replaces any earlier gallery choice with the captured photo, encoded through the
                // same method.
                profileImageToPost = getBitmapToBase64(cameraBitmap)

            } ?: run {
                Toasty.error(this@ProfileActivity, "Image not captured.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /* Compresses the bitmap to WebP (stronger for images over 1 MB) and returns it Base64-encoded */
    fun getBitmapToBase64(bmp: Bitmap): String {
        // Integer division truncates to whole megabytes. A byteCount of 3,000,000 gives 2929 KB,
        // then 2 MB, so quality is 20. A byteCount of 1,900,000 gives 1855 KB, then 1 MB, which is
        // not greater than 1, so quality is 30.
        val getImageSize: Int = (bmp.byteCount / 1024) / 1024
        val compressLvl = if (getImageSize > 1) 20 else 30
        val byteArrayOutputStream = ByteArrayOutputStream()
        // WEBP_LOSSY exists only from API 30, so older devices use the WEBP format constant with
        // the same quality value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            bmp.compress(
                Bitmap.CompressFormat.WEBP_LOSSY,
                compressLvl,
                byteArrayOutputStream
            )
        else
            bmp.compress(
                Bitmap.CompressFormat.WEBP,
                compressLvl,
                byteArrayOutputStream
            )

        val imageInByte: ByteArray = byteArrayOutputStream.toByteArray()
        // With Base64.DEFAULT the output contains line breaks. This string is what updateProfile
        // embeds in the request.
        return Base64.encodeToString(imageInByte, Base64.DEFAULT)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the camera helper to remove its image whenever the activity is destroyed.
        camera.deleteImage()
    }


    /**
     * Both branches post to user/profile/update with tag UPDATE_PROFILE and differ only in the
     * picture field: null when no picture was chosen, otherwise a data-URI string.
     */
    private fun updateProfile() {
        if(profileImageToPost==null) {
            // No new image picked: send the names only
            val firstName=profileBinding.firstNameET.text.toString()
            val lastName=profileBinding.lastNameET.text.toString()
            val postObj= ProfileUpdatePost(firstName,lastName,null)
            val postString= GsonConverter.convertObjToString(postObj)
            VolleyManager.getInstance(this@ProfileActivity).sendApiCall(JSONObject(postString), "user/profile/update",1, this@ProfileActivity, RequestTags.UPDATE_PROFILE)

            return
        }
        val firstName=profileBinding.firstNameET.text.toString()
        val lastName=profileBinding.lastNameET.text.toString()
        // The !! holds because the null case returned above. The data-URI prefix is prepended to
        // the Base64 text.
        val imageToPost="data:image/jpeg;base64,${profileImageToPost!!}"
        val postObj= ProfileUpdatePost(firstName,lastName,imageToPost)
        val postString= GsonConverter.convertObjToString(postObj)
        VolleyManager.getInstance(this@ProfileActivity).sendApiCall(JSONObject(postString), "user/profile/update",1, this@ProfileActivity, RequestTags.UPDATE_PROFILE)
    }

    /**
     * Fills the form from the cached user. The phone number goes into both phoneNumber and the
     * disabled phoneNumberET.
     */
    private fun makeUiForProfile(userModelClass: User) {
        profileBinding.lastNameET.setText(userModelClass.last_name)
        profileBinding.firstNameET.setText(userModelClass.first_name)
        profileBinding.phoneNumber.setText(userModelClass.mobile)

        profileBinding.phoneNumberET.setText(userModelClass.mobile)
        profileBinding.phoneNumberET.setEnabled(false)


        profileBinding.profileNameTv.setText("${userModelClass.first_name} ${userModelClass.last_name}")


        // Only the exact string "MALE" selects position 0. Any other value, such as "male",
        // "FEMALE" or null, selects position 1.
        if (userModelClass.gender == "MALE") {
            profileBinding.genderSelectionGroup.setPosition(0)
        } else {
            profileBinding.genderSelectionGroup.setPosition(1)
        }
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // The !! means a null tag throws here. Only the initial profile fetch shows the loading
        // dialog, but onSuccess and onFailure dismiss it for every tag.
        if (serverAction!! == RequestTags.USER_PROFILE){
            AppUtils.showCustomLoadingDialog(this@ProfileActivity)
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // Dismissed first, whichever tag replied, before the reply is parsed.
        AppUtils.dismissCustomProgressDialog()
        when(tag){
            RequestTags.USER_PROFILE ->{
                val result= AppUtils.jsonObjectToModelClass(response,ProfileApiResponse::class.java) as ProfileApiResponse
                // When the status does not match Constants.STATUS, the cached values from
                // makeUiForProfile stay on screen and no message is shown.
                if (result.status == Constants.STATUS){
                    //success
                    profileBinding.profileNameTv.setText("${result.data.first_name} ${result.data.last_name}")
                    profileBinding.phoneNumberET.setText(result.data.mobile)
                    profileBinding.firstNameET.setText(result.data.first_name)
                    profileBinding.lastNameET.setText(result.data.last_name)
                    profileBinding.phoneNumber.setText(result.data.mobile)
                    profileBinding.phoneNumberET.setEnabled(false)
                    if (result.data.gender =="MALE"){
                        profileBinding.genderSelectionGroup.setPosition(0)
                    }else{
                        profileBinding.genderSelectionGroup.setPosition(1)
                    }
                    // The reply can arrive after the screen starts finishing, so Glide is used
                    // only while the activity is alive. The server picture URL replaces the
                    // placeholder.
                    if (!isDestroyed && !isFinishing) {
                        Glide.with(this@ProfileActivity)
                            .load(result.data.picture)
                            .placeholder(R.drawable.male)
                            .error(R.drawable.male)
                            .into(profileBinding.circularImageView)
                    }

                }
            }
            RequestTags.UPDATE_PROFILE -> {
                val result= AppUtils.jsonObjectToModelClass(response,ProfileApiResponse::class.java) as ProfileApiResponse
                // On success the screen closes after the toast. On failure it stays open with the
                // server message so the user can retry.
                if (result.status == Constants.STATUS){
                    //success
                    Toasty.success(this@ProfileActivity,result.message,Toast.LENGTH_SHORT).show()
                    finish()
                }else{
                    //failure
                    Toasty.error(this@ProfileActivity,result.message,Toast.LENGTH_SHORT).show()
                }
            }
            RequestTags.DELETE_USER -> {
                val result= AppUtils.jsonObjectToModelClass(response,DeleteAccountResponse::class.java) as DeleteAccountResponse
                if (result.status == Constants.STATUS){
                    //success
                    Toasty.success(this@ProfileActivity,result.message,Toast.LENGTH_SHORT).show()
                    // The stored user object is removed before the wider clear-out below, which
                    // runs in a scope of its own, so closing the screen does not cancel it.
                    sharedPreferences.deleteUserObj("user_obj")
                    // Main.immediate starts the coroutine on the main thread right away, so the
                    // clear-out begins before SplashActivity is launched below. The ?. skips
                    // clearing when the address list is null.
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        sharedPreferences.clearAllAppData()
                        cartItemDao.deleteAllCartItems()
                        favouriteDao.deleteAllFavouriteItems()
                        DashboardActivity.mAddressList?.clear()
                        }

                    val intent = Intent(this@ProfileActivity, SplashActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK drops the existing task's activities, and
                    // finishAffinity also closes this one, so Back cannot return to the deleted
                    // account.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finishAffinity()
                }else{
                    //failure
                    Toasty.error(this@ProfileActivity,result.message,Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        // Every failed request, whatever its tag, dismisses the loading dialog and toasts the
        // supplied message.
        AppUtils.dismissCustomProgressDialog()
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }

    private fun deleteProfileAccount() {
        // Nothing is sent until the user confirms. The account request goes out only from the
        // positive button.
        val dialog = BeautifulDialog.build(this)
        dialog.title("Delete Account", color = R.color.black)
        dialog.description("Are you sure you want to delete your profile? This action cannot be undone \nand will also permanently delete your order history and loyalty points.", color = R.color.black)
        dialog.type(BeautifulDialog.TYPE.ALERT)
        dialog.position(BeautifulDialog.POSITIONS.CENTER)
        // With shouldIDismissOnClick false the dialog stays open until dismiss is called below,
        // after the request has been queued. The request is issued on the main thread through
        // withContext, and its reply arrives in onSuccess under DELETE_USER.
        dialog.onPositive("Yes", shouldIDismissOnClick = false) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main){
                    VolleyManager.getInstance(this@ProfileActivity).sendApiCall(JSONObject(),"user/profile/delete",1,this@ProfileActivity,RequestTags.DELETE_USER)
                }
            }
            dialog.dismiss()
        }
        dialog.onNegative("Cancel") {
            // Nothing to do when "Cancel" is clicked.
        }
        dialog.show()
    }

}
