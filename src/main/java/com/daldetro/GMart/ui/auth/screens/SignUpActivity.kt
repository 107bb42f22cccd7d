/*
 * Runs the sign-up screen. It fills one SignupModel with name, birth date, phone, gender and, for
 * manual sign-up, a password, then sends it to "user/send-otp" and hands it to OTPActivity. After
 * a positive OTP result it posts the model to "user/signup" and opens LandingActivity. Social
 * sign-up fills the same model from launch extras, a Facebook Graph profile or a Google credential
 * exchanged with Firebase, and hides the password block so the password checks are skipped. The
 * model, gender and imagePath are shared state: these paths write them, loadAllData reads them,
 * and whichever path ran last wins.
 */
package com.daldetro.GMart.ui.auth.screens

import android.Manifest
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivitySignUpBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.models.signupmodel.SignUpResponse
import com.daldetro.GMart.ui.auth.models.signupmodel.SignupModel
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.ConstantFunctions
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.Utils
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class SignUpActivity : Hilt_SignUpActivity(), AdapterView.OnItemSelectedListener, IRequestListener {
    private lateinit var signUpBinding: ActivitySignUpBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Single payload for the whole flow. onCreate, the social callbacks and loadAllData write into
     * it, and the same instance is serialized for both requests and passed to OTPActivity.
     */
    private lateinit var signUpModel: SignupModel

    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    private var apiCallController: Boolean = false

    /**
     * Position 0 is a prompt label, not a city.
     */
    private var cities = arrayOf("Select City", "Lahore", "Faisalabad", "Multan", "Islamabad", "Sahiwal")

    /**
     * Defaults to MALE until the gender group reports a position. It is copied into the model only
     * in loadAllData.
     */
    private var gender: String = "MALE"
    /**
     * Holds either a social profile URL or the path of the file written from a camera shot.
     * loadAllData sends it as the picture only when picture_type is not "base64".
     */
    private var imagePath: String = ""
    /**
     * Re-read from the phone field on every loadAllData call, then prefixed with +92 for the
     * validity check.
     */
    var mobileNumber = ""
    /**
     * Matched in onActivityResult, which also forwards every result to the Facebook
     * callbackManager.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Matched in onRequestPermissionsResult to open the camera after a grant.
     */
    private val REQUEST_CAMERA_PERMISSION = 100

    // GOOGLE
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient
    /**
     * The one listener currently registered with firebaseAuth. It is kept so it can be removed
     * before a replacement is added, and again in onDestroy.
     */
    private var authStateListener: FirebaseAuth.AuthStateListener? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Its result goes to handleSignInResult whatever the
     * result code.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        handleSignInResult(result.data)
    }

    // FACEBOOK
    private lateinit var callbackManager: CallbackManager

    private var imageUri: Uri? = null
    /**
     * Set inside getStringImage just before it is read there.
     */
    private lateinit var imageMimeType: String

    /**
     * Chooses manual or social mode from the launch extras before the layout is shown, then wires
     * the listeners and the Facebook and Google clients. firebaseAuth and signInClient are set
     * here, before any Google tap can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpBinding = ActivitySignUpBinding.inflate(layoutInflater)
        sharedPreferenceManager = SharedPreferenceManager(this)
        signUpModel = SignupModel()

        // Absent extras become empty strings, so the mode check and the name split below work on
        // non-null values.
        val email = intent.getStringExtra("email") ?: ""
        val userName = intent.getStringExtra("userName") ?: ""
        val socialUniqueId = intent.getStringExtra("social_unique_id") ?: ""
        val socialUniqueToken = intent.getStringExtra("social_unique_token") ?: ""
        val loginBy = intent.getStringExtra("loginBy") ?: ""
        val profilePictureUrl = intent.getStringExtra("profilePictureUrl") ?: ""
        // An empty or "MANUAL" loginBy means manual sign-up, and only then is the password block
        // kept visible. Any other value marks a social login prefilled from the extras.
        if (loginBy.length==0 || loginBy == "MANUAL") {
            signUpModel.login_by = "MANUAL"
            signUpBinding.passwordMsgTv.visibility = View.VISIBLE
        } else {
            signUpModel.login_by = loginBy
            signUpBinding.idcvPassword.visibility = View.GONE
            signUpBinding.passwordMsgTv.visibility = View.GONE
            signUpModel.email = email

            // For example, "Ali Raza Khan" fills "Ali" and "Raza".
            val (firstName, lastName) = extractNamesFromUsername(userName)
            signUpModel.first_name = firstName
            signUpModel.last_name = lastName
            signUpModel.social_unique_id = socialUniqueId
            signUpModel.picture = profilePictureUrl
            signUpModel.social_unique_token = socialUniqueToken
            signUpBinding.firstNameET.setText(firstName)
            signUpBinding.lastNameET.setText(lastName)
            Log.e("profilePictureUrl=", profilePictureUrl.toString())
            // Placeholder and error both use the default drawable, so an empty URL still shows an
            // image.
            Glide.with(this)
                .load(profilePictureUrl)
                .placeholder(R.drawable.male)
                .error(R.drawable.male)
                .into(signUpBinding.profileImgView)

        }
        // Assigned before onClicksObservers, which sets the header title and back button through
        // it.
        headerLayoutWithTitleBinding = signUpBinding.signUpHeader
        setContentView(signUpBinding.root)
        // Pads the root with the status bar height at the top and the navigation bar height at the
        // bottom, and keeps the left and right padding as they were.
        ViewCompat.setOnApplyWindowInsetsListener(signUpBinding.mainRootll) { view, insets ->
            val statusBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                navigationBarHeight
            )
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        // These run after setContentView and rely on signUpBinding and the header binding already
        // being set.
        getDataFromDeepLink()
        initSpinner()
        onClicksObservers()
        editTextListeners()
        // Without camera permission it asks first, and onRequestPermissionsResult opens the camera
        // after a grant. Otherwise the camera opens directly.
        signUpBinding.takeProfileImage.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION
                )
            } else {
                openCamera()
            }
        }
        // GOOGLE LOGIN
        firebaseAuth = Firebase.auth
        signInClient = Identity.getSignInClient(this)

        // FACEBOOK LOGIN
        callbackManager = CallbackManager.Factory.create()

        signUpBinding.tvFacebookSignIn.setOnClickListener {
            val currentToken = AccessToken.getCurrentAccessToken()
            // A live session is logged out first, so each tap starts a new login instead of
            // reusing the current token.
            if (currentToken != null && !currentToken.isExpired) {
                LoginManager.getInstance().logOut()
            }
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("email", "public_profile")
            )
            // Each of the three callbacks below dismisses this dialog.
            AppUtils.showCustomLoadingDialog(this)
        }
        // The callback only fires for results passed to callbackManager from onActivityResult.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    AppUtils.dismissCustomProgressDialog()
                    val accessToken = loginResult.accessToken
                    Log.e("facebook login success", "")

                    // The token carries no name or email, so the Graph request fills the form.
                    fetchUserProfile(accessToken)
                }

                override fun onCancel() {
                    AppUtils.dismissCustomProgressDialog()
                    Log.e("facebook login cancel", "")
                    Toast.makeText(this@SignUpActivity, "Facebook Login Cancelled", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onError(error: FacebookException) {
                    AppUtils.dismissCustomProgressDialog()
                    Log.e("facebook login error", "")
                    Toast.makeText(
                        this@SignUpActivity,
                        "Facebook Login Error: ${error.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }


            })
        // Only binds the Google button. The sign-in flow starts on tap.
        googleLogin()

    }

    /**
     * Splits on single spaces and keeps the first two parts. "Ali Raza Khan" gives ("Ali",
     * "Raza"), "Ali" gives ("Ali", ""), and an empty name gives two empty strings. Words past the
     * second are dropped.
     */
    private fun extractNamesFromUsername(username: String): Pair<String, String> {
        val nameParts = username.split(" ")
        val firstName = nameParts.getOrNull(0) ?: ""
        val lastName = nameParts.getOrNull(1) ?: ""
        return Pair(firstName, lastName)
    }

    /**
     * Moves focus from day to month to year once a field holds exactly two characters; for
     * example, typing "0" then "5" in day jumps to month. Only a length of exactly 2 triggers the
     * move.
     */
    private fun editTextListeners() {
        signUpBinding.dayDateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 2) {
                    signUpBinding.monthDateEt.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        signUpBinding.monthDateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 2) {
                    signUpBinding.yearDateEt.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Only a launch with a data URI, such as a referral link, fills the referral field from its
     * referral_code query parameter. loadAllData later copies that field into the model.
     */
    private fun getDataFromDeepLink() {
        val data: Uri? = intent?.data
        if (data != null) {
            val referralCode: String? = data.getQueryParameter("referral_code")
            Log.e("referral_code=", referralCode.toString())
            signUpBinding.referralCode.setText(referralCode)
        }
    }

    private fun onClicksObservers() {
        headerLayoutWithTitleBinding.headerTitle.setText(resources.getText(R.string.signup))

        // The header back button only finishes this screen, while the system back below opens
        // LoginActivity.
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    val intent = Intent(this@SignUpActivity, LoginActivity::class.java)
                    // CLEAR_TOP reuses a LoginActivity already in the task and closes the
                    // activities above it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            }
        )

        signUpBinding.signUpBtn.setOnClickListener {
            loadAllData()
        }

        signUpBinding.showHidePassword.setOnClickListener {
            // The current state is read by comparing against the shared
            // PasswordTransformationMethod instance.
            if (signUpBinding.passwordET.transformationMethod == PasswordTransformationMethod.getInstance()) {
                signUpBinding.showHidePassword.setImageResource(R.drawable.open_eye)
                signUpBinding.passwordET.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Keeps the cursor at the end after the switch.
                signUpBinding.passwordET.setSelection(signUpBinding.passwordET.text.length)
            } else {
                signUpBinding.showHidePassword.setImageResource(R.drawable.closed_eye)
                signUpBinding.passwordET.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                signUpBinding.passwordET.setSelection(signUpBinding.passwordET.text.length)
            }
        }

        // Positions other than 0 and 1 leave gender unchanged.
        signUpBinding.genderSelectionGroup.setOnPositionChangedListener { view, position, id ->
            when (position) {
                0 -> {
                    gender = "MALE"
                }

                1 -> {
                    gender = "FEMALE"
                }
            }

        }

        signUpBinding.loginTv.setOnClickListener {
            callToLogin()
        }
    }

    /**
     * Starts the OTP step, not the sign-up itself. The model, marked with type "signup", is sent
     * to "user/send-otp" under REQUEST_OTP, and onSuccess handles the answer. The actual sign-up
     * request is sent later from activityResultLauncher.
     */
    private fun signUpClickEvent() {
        signUpModel.type = "signup"
        val jsonObject = JSONObject(GsonConverter.convertObjToString(signUpModel))
        VolleyManager.getInstance(this).sendApiCall(jsonObject, "user/send-otp", 1, this, RequestTags.REQUEST_OTP)
    }

    /**
     * Clears the social identity fields and the name inputs, then opens LoginActivity with
     * CLEAR_TOP and finishes this screen.
     */
    private fun callToLogin() {
        signUpModel.email = ""
        signUpModel.first_name = ""
        signUpModel.last_name = ""
        signUpModel.social_unique_id = ""
        signUpModel.picture = ""
        signUpModel.social_unique_token = ""
        signUpBinding.firstNameET.setText("")
        signUpBinding.lastNameET.setText("")
        val mainActivity = Intent(this, LoginActivity::class.java)
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainActivity)
        finish()
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, setting an error and focus
     * on that field. Only when every check passes is the model filled and signUpClickEvent called.
     * The emptiness checks come before the range checks, so toInt only sees non-empty day and
     * month text. Password checks apply only while the password block is visible, and every social
     * path hides it.
     */
    private fun loadAllData() {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        mobileNumber = signUpBinding.userPhoneNoET.text.toString()
        if (signUpBinding.firstNameET.text.isEmpty()) {
            signUpBinding.firstNameET.error = "First name is required."
            signUpBinding.firstNameET.requestFocus()
        } else if (signUpBinding.lastNameET.text.isEmpty()) {
            signUpBinding.lastNameET.error = "Last name is required."
            signUpBinding.lastNameET.requestFocus()
        } else if (signUpBinding.dayDateEt.text.isEmpty()) {
            signUpBinding.dayDateEt.error = "Day is required."
            signUpBinding.dayDateEt.requestFocus()
        } else if (signUpBinding.monthDateEt.text.isEmpty()) {
            signUpBinding.monthDateEt.error = "Month is required."
            signUpBinding.monthDateEt.requestFocus()
        }
        else if (mobileNumber.isEmpty()) {
            signUpBinding.userPhoneNoET.error = "Mobile number is required."
            signUpBinding.userPhoneNoET.requestFocus()
        }
        else if (signUpBinding.idcvPassword.visibility == View.VISIBLE && signUpBinding.passwordET.text.isEmpty()) {
            signUpBinding.passwordET.error = "Password is required."
            signUpBinding.passwordET.requestFocus()
        } else if (signUpBinding.idcvPassword.visibility == View.VISIBLE && signUpBinding.passwordET.text.toString().length < 8) {
            signUpBinding.passwordET.error = "Password must be grater then 7 characters"
            signUpBinding.passwordET.requestFocus()
        }
        else if (signUpBinding.monthDateEt.text.toString().toInt() < 1 || signUpBinding.monthDateEt.text.toString().toInt() > 12) {
            signUpBinding.monthDateEt.error = "Enter valid month"
            signUpBinding.monthDateEt.requestFocus()
        }
        else if (signUpBinding.dayDateEt.text.toString().toInt() < 1 || signUpBinding.dayDateEt.text.toString().toInt() > 31) {
            signUpBinding.dayDateEt.error = "Enter valid day"
            signUpBinding.dayDateEt.requestFocus()
        }
        else {
            // Parsed with region "PK", so a number typed without a country code is read as
            // Pakistani. The country code from that parse is passed to the validity check, which
            // input that can't be parsed fails.
            // Example: "3001234567" becomes "+923001234567" on the next line.
            val numberProto: PhoneNumber? = try {
                phoneUtil.parse(mobileNumber, "PK")
            } catch (e: NumberParseException) {
                null
            }
            mobileNumber = "+92" + mobileNumber


            // Returns before any model field is written, so a rejected number leaves the model
            // unchanged.
            if (numberProto == null || !ConstantFunctions.isPhoneNumberValid(mobileNumber, numberProto.countryCode.toString())) {
                signUpBinding.userPhoneNoET.error = "Enter valid mobile number"
                signUpBinding.userPhoneNoET.requestFocus()
                return
            }
            signUpModel.first_name = signUpBinding.firstNameET.text.toString()
            signUpModel.last_name = signUpBinding.lastNameET.text.toString()
            // The model gets the phone text as typed, not the +92 form built above.
            signUpModel.mobile = signUpBinding.userPhoneNoET.text.toString()
            signUpModel.password = signUpBinding.passwordET.text.toString()
            // picture_type becomes "base64" after a camera shot and "web_url" after a Facebook or
            // Google login, so the last of these to run decides which picture source is sent.
            if (signUpModel.picture_type == "base64") {
                signUpModel.picture = userPicObj.imageIntoString
            } else {
                signUpModel.picture = imagePath
            }

            // Runs only for manual sign-up, after names, phone, password and picture are already
            // written to the model.
            if (signUpBinding.idcvPassword.visibility == View.VISIBLE && !AppUtils.isAlphanumeric(
                    signUpModel.password!!
                )
            ) {
                Toasty.error(this, "Password must be alpha numeric.", Toast.LENGTH_SHORT).show()
                return
            }
            signUpModel.device_type = "ANDROID"
            signUpModel.device_id = Utils.getDeviceID(this)
            signUpModel.gender = gender
            signUpModel.latitude = 0.0
            signUpModel.longitude = 0.0
            // Day and month are already known to be non-empty here. Year is optional and is sent
            // as 0 when empty.
            if (signUpBinding.dayDateEt.text.toString().isNotEmpty()) {
                if (signUpBinding.monthDateEt.text.toString().isNotEmpty()) {
                    signUpModel.dob_day = signUpBinding.dayDateEt.text.toString().toInt()
                    signUpModel.dob_month = signUpBinding.monthDateEt.text.toString().toInt()
                    if (signUpBinding.yearDateEt.text.toString().isNotEmpty()) {
                        signUpModel.dob_year = signUpBinding.yearDateEt.text.toString().toInt()
                    } else {
                        signUpModel.dob_year = 0
                    }
                    // The year is not passed, so 29 February is accepted for any year.
                    if (!isValidDate(signUpModel.dob_day, signUpModel.dob_month)) {
                        Toasty.error(this, "Date is not valid.", Toast.LENGTH_SHORT).show()
                        return
                    }

                }

            }
            signUpModel.referral_code = signUpBinding.referralCode.text.toString()
            // Taken from the FCM token held by sharedPreferenceManager.
            signUpModel.device_token = sharedPreferenceManager.fcmToken
            signUpClickEvent()
        }
    }

    /**
     * Accepts only exact dd/MM/yyyy text. The parsed date is formatted back and compared, so
     * "1/2/2000" fails the two-digit pattern. "31/04/2000", which smart resolving turns into 30
     * April, is rejected by the comparison.
     */
    private fun isValidDateWithMonth(date: String): Boolean {
        val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return try {
            // Parse the input date using the formatter
            val parsedDate = LocalDate.parse(date, dateFormat)

            // Check if the parsed date matches the original string
            parsedDate.format(dateFormat) == date
        } catch (e: DateTimeParseException) {
            // The input date is not in the expected format
            false
        }
    }

    /**
     * As a Kotlin object, imageIntoString is one value for the whole process. Every instance of
     * this activity shares it, and it remains after the activity finishes. onActivityResult writes
     * it and loadAllData reads it.
     */
    object userPicObj {
        var imageIntoString: String? = null
    }

    private fun initSpinner() {
        // City Spinner
        signUpBinding.selectCitySpinner.onItemSelectedListener = this
        // Uses the platform's simple spinner layouts for both the closed item and the drop-down
        // list.
        val cityAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, cities)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        signUpBinding.selectCitySpinner.adapter = cityAdapter

    }


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Removing the listener stops Firebase from calling back into this destroyed activity and its
     * bindings.
     */
    override fun onDestroy() {
        authStateListener?.let { firebaseAuth.removeAuthStateListener(it) }
        authStateListener = null
        super.onDestroy()
    }

    /**
     * Every result is passed to callbackManager first, so Facebook login results reach the
     * callback from onCreate. Only REQUEST_IMAGE_CAPTURE with RESULT_OK is handled as a photo, and
     * every other result only writes a log line.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val extras: Bundle? = data?.extras
            // Without an output URI, ACTION_IMAGE_CAPTURE returns a small bitmap in the "data"
            // extra.
            val imageBitmap = extras?.get("data") as Bitmap
            signUpBinding.profileImgView.setImageBitmap(imageBitmap)

            // Convert Bitmap to File
            val imageFile: File =
                ConstantFunctions.bitmapToFile(imageBitmap, "captured_image.jpg", this)

            // Both the base64 string and the file path are kept, but picture_type "base64" makes
            // loadAllData send the string.
            userPicObj.imageIntoString = getStringImage(imageBitmap)
            imagePath = imageFile.path
            signUpModel.picture_type = "base64"
        } else {
            Log.e("camera image error", "548")
        }

    }

    /**
     * Compresses to JPEG at quality 60 and returns "data:image/jpeg;base64," followed by the
     * encoded bytes, a data URI string.
     */
    private fun getStringImage(bmp: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        val imageBytes = baos.toByteArray()
        imageMimeType = "data:image/jpeg;base64,"
        return (imageMimeType + Base64.encodeToString(imageBytes, Base64.DEFAULT))
    }

    /**
     * Asks the Graph API for id, email, names and a large picture. The callback copies these into
     * the model and form, sets login_by to FACEBOOK and hides the password block. Every getString
     * runs before any assignment, so a missing field throws and nothing is written.
     */
    private fun fetchUserProfile(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { `object`, response ->
            try {
                val userId = `object`?.getString("id")
                val userFirstName = `object`?.getString("first_name")
                val userLastName = `object`?.getString("last_name")
                val userEmail = `object`?.getString("email")

                val profilePictureUrl = `object`
                    ?.getJSONObject("picture")
                    ?.getJSONObject("data")
                    ?.getString("url")

                Log.e("profile picture=", profilePictureUrl.toString())
                Log.e("profile email=", userEmail.toString())
                Log.e("profile Id=", userId.toString())
                Log.e("userId Id=", accessToken.userId)

                signUpModel.first_name = userFirstName
                signUpModel.last_name = userLastName
                signUpBinding.firstNameET.setText(userFirstName)
                signUpBinding.lastNameET.setText(userLastName)
                signUpModel.email = userEmail
                signUpModel.login_by = "FACEBOOK"
                signUpBinding.idcvPassword.visibility = View.GONE
                signUpBinding.passwordMsgTv.visibility = View.GONE
                // The stored id is the token's user id, not the Graph "id" field, and the token
                // string becomes social_unique_token.
                signUpModel.social_unique_id = accessToken.userId
                signUpModel.social_unique_token = accessToken.token
                signUpModel.picture_type = "web_url"
                imagePath = profilePictureUrl.toString()
                Glide.with(this)
                    .load(profilePictureUrl)
                    .placeholder(R.drawable.male)
                    .error(R.drawable.male)
                    .into(signUpBinding.profileImgView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val parameters = Bundle().apply {
            // picture.type(large) is what nests the URL under picture.data.url, which the callback
            // reads.
            putString("fields", "id,email,first_name,last_name ,picture.type(large)")
        }
        request.parameters = parameters
        request.executeAsync()
    }

    private fun googleLogin() {
        signUpBinding.googleLoginBtn.setOnClickListener {
            googleSignIn()
        }
    }

    /**
     * Builds a request with the server client id from resources, which is what lets the returned
     * credential carry an ID token Firebase accepts. On success the PendingIntent is launched; on
     * failure only a log line is written.
     */
    private fun googleSignIn() {

        val signInRequest: GetSignInIntentRequest = GetSignInIntentRequest.builder()
            .setServerClientId(getString(R.string.google_client_id))
            .build()

        val signInIntent: Task<PendingIntent> = signInClient.getSignInIntent(signInRequest)
        signInIntent
            .addOnSuccessListener { result ->
                launchSignIn(result)
            }
            .addOnFailureListener { e ->
                Log.e(ContentValues.TAG, "Google Sign-in failed", e)
            }
    }

    /**
     * Starts the sign-in UI through signInLauncher, and the result arrives in handleSignInResult.
     */
    private fun launchSignIn(pendingIntent: PendingIntent) {
        try {
            val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
            signInLauncher.launch(intentSenderRequest)
        } catch (e: IntentSender.SendIntentException) {
            Log.e(ContentValues.TAG, "Couldn't start Sign In: ${e.localizedMessage}")
        }
    }

    /**
     * getSignInCredentialFromIntent throws ApiException when the user cancels or sign-in fails,
     * which shows the error toast. A credential without an ID token only writes a log line.
     */
    private fun handleSignInResult(data: Intent?) {
        try {
            val credential = signInClient.getSignInCredentialFromIntent(data)
            val idToken = credential.googleIdToken
            if (null != idToken) {
                Log.d(ContentValues.TAG, "firebaseAuthWithGoogle: ${credential.id}")
                firebaseAuthWithGoogle(idToken)
            } else {
                Log.d(ContentValues.TAG, "No ID token!")
            }
        } catch (e: ApiException) {
            Log.w(ContentValues.TAG, "Google sign in failed", e)
            Toasty.error(this, "Google sign in failed please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only a failure of the task from signInWithCredential is handled here. The form is filled from the auth state
     * listener once currentUser is non-null. The listener stays registered until the next call or
     * onDestroy, so it also runs on later auth state changes for this FirebaseAuth instance.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {
        // Dismissed by the failure listener, by a failed token fetch, or once the form is filled.
        AppUtils.showCustomLoadingDialog(this)
        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(firebaseCredential)
            .addOnFailureListener(this) { e ->
                Log.w(ContentValues.TAG, "Firebase sign in failed", e)
                AppUtils.dismissCustomProgressDialog()
                Toasty.error(this, "Google sign in failed please try again.", Toast.LENGTH_SHORT).show()
            }
        // Removing the previous listener first keeps exactly one listener registered however many
        // times sign-in runs.
        authStateListener?.let { firebaseAuth.removeAuthStateListener(it) }
        // Firebase also calls a newly added listener with the current state, so an already
        // signed-in user fills the form right after registration.
        val listener = FirebaseAuth.AuthStateListener {
            val user = firebaseAuth.currentUser;
            if (user != null) {
                // User is signed in
                firebaseAuth.getAccessToken(true).addOnCompleteListener(
                    OnCompleteListener<GetTokenResult?> { task ->
                        if (!task.isSuccessful) {
                            AppUtils.dismissCustomProgressDialog()
                            Toasty.error(this, "Google sign in failed please try again.", Toast.LENGTH_SHORT).show()
                            return@OnCompleteListener
                        }
                        val tokenResult = task.result
                        val accessToken: String? = tokenResult.token
                        Log.e("Google login authentication ", user.displayName.toString())
                        Log.e("Google login authentication ", user.phoneNumber.toString())
                        Log.e("Google login authentication ", user.uid)
                        Log.e("Google login authentication ", user.email.toString())


                        // Same two-word split as extractNamesFromUsername. A null display name
                        // gives two empty strings.
                        val nameParts = user.displayName?.split(" ")
                        val firstName = nameParts?.getOrNull(0) ?: ""
                        val lastName = nameParts?.getOrNull(1) ?: ""

                        println("First Name: $firstName")
                        println("Last Name: $lastName")

                        signUpModel.first_name = firstName
                        signUpModel.last_name = lastName
                        signUpModel.email = user.email.toString()
                        signUpModel.login_by = "GOOGLE"
                        signUpModel.social_unique_id = user.uid
                        // With picture_type "web_url", loadAllData sends this URL as the picture.
                        imagePath = user.photoUrl.toString()
                        signUpModel.picture_type = "web_url"
                        signUpModel.social_unique_token = accessToken.toString()
                        signUpBinding.firstNameET.setText(firstName)
                        signUpBinding.lastNameET.setText(lastName)
                        signUpBinding.idcvPassword.visibility = View.GONE
                        signUpBinding.passwordMsgTv.visibility = View.GONE
                        Glide.with(this)
                            .load(user.photoUrl)
                            .placeholder(R.drawable.male)
                            .error(R.drawable.male)
                            .into(signUpBinding.profileImgView)
                        AppUtils.dismissCustomProgressDialog()
                    })
            }

        }
        authStateListener = listener
        firebaseAuth.addAuthStateListener(listener)
    }

    /**
     * An interrupted request returns an empty grantResults, which is treated as a denial here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * If no app handles ACTION_IMAGE_CAPTURE, nothing happens. A capture comes back to
     * onActivityResult under REQUEST_IMAGE_CAPTURE.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    /**
     * Receives OTPActivity's result. Only RESULT_OK with a true "result" extra sends the model, as
     * loadAllData filled it, to "user/signup" under SIGN_UP. Anything else leaves the user on this
     * screen.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data?.getBooleanExtra("result", false) == true) {
                val jsonObject = JSONObject(GsonConverter.convertObjToString(signUpModel))
                VolleyManager.getInstance(this).sendApiCall(jsonObject, "user/signup", 1, this, RequestTags.SIGN_UP)
            }
        }
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // Both request tags show the same loading dialog, and onSuccess or onFailure dismisses it.
        if (serverAction!! == RequestTags.SIGN_UP) {
            AppUtils.showCustomLoadingDialog(this)
        } else if (serverAction == RequestTags.REQUEST_OTP) {
            AppUtils.showCustomLoadingDialog(this)
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // Dismissed for every tag before the response is parsed by tag. A false status shows the
        // server message and keeps the user here.
        AppUtils.dismissCustomProgressDialog()
        when (tag) {
            RequestTags.SIGN_UP -> {
                val signUpResponse = AppUtils.jsonObjectToModelClass(response, SignUpResponse::class.java) as SignUpResponse
                if (signUpResponse.status) {
                    callToLandingPage()
                } else Toast.makeText(this, signUpResponse.message, Toast.LENGTH_SHORT).show()
            }
            RequestTags.REQUEST_OTP -> {
                val sendOtpResponse = AppUtils.jsonObjectToModelClass(response, SendOtpResponse::class.java) as SendOtpResponse
                if (sendOtpResponse.status) {
                    signUpBinding.signUpBtn.isClickable = true
                    signUpBinding.signUpBtn.isEnabled = true
                    // OTPActivity receives the model, a flag marking the sign-up flow, and the
                    // phone as typed. Its result goes to activityResultLauncher.
                    Intent(this, OTPActivity::class.java).apply {
                        putExtra("signUpData", signUpModel)
                        putExtra("isFromSignup", true)
                        putExtra("mobile", signUpModel.mobile)
                        activityResultLauncher.launch(this)
                    }
                } else {
                    Toast.makeText(this, sendOtpResponse.message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        // Handles both tags the same way. A null message is shown as the text "null".
        Toasty.error(this, message.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the social fields and name inputs, then opens LandingActivity with NEW_TASK and
     * CLEAR_TASK. This replaces the task holding this screen, so back cannot return here.
     */
    private fun callToLandingPage() {
        signUpModel.email = ""
        signUpModel.first_name = ""
        signUpModel.last_name = ""
        signUpModel.social_unique_id = ""
        signUpModel.picture = ""
        signUpModel.social_unique_token = ""
        signUpBinding.firstNameET.setText("")
        signUpBinding.lastNameET.setText("")
        Intent(this, LandingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    /**
     * Checks the day against the month length without a year. (31, 4) and (30, 2) fail, (29, 2)
     * passes, and any month outside 1 to 12 fails.
     */
    private fun isValidDate(day: Int, month: Int): Boolean {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day in 1..31
            4, 6, 9, 11 -> day in 1..30
            2 -> day in 1..29
            else -> false
        }
    }


}
