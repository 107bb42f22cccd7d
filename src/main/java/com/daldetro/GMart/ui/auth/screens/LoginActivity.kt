package com.daldetro.GMart.ui.auth.screens

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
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
import com.android.volley.Request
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
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.databinding.ActivityLoginBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.loginmodel.LoginModel
import com.daldetro.GMart.ui.auth.models.loginmodel.LoginRequestModel
import com.daldetro.GMart.ui.auth.models.loginmodel.User
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.ConstantFunctions
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.UserPermissionsObj
import com.daldetro.GMart.utils.Utils
import com.daldetro.GMart.utils.interfaces.IRequestListener
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A login screen that offers login via mobile number/password, Facebook and Google.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener, IRequestListener {
    /**
     * POST_NOTIFICATIONS became a runtime permission in API 33. Below that, only location is asked
     * for.
     */
    private var permissionsRequired = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    lateinit var loginBinding: ActivityLoginBinding
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    var permissionsToAsk = ArrayList<String>()
    private lateinit var loginRequestModel: LoginRequestModel
    private var sourceIntent: String? = null
    private lateinit var callbackManager: CallbackManager
    private var userName: String = ""
    private var profilePictureUrl: String = ""
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var signInClient: SignInClient
    private var authStateListener: FirebaseAuth.AuthStateListener? = null
    /**
     * The launcher is registered while the activity is being constructed because
     * registerForActivityResult must be called before the activity reaches STARTED; registering it
     * later, in a click handler, would throw.
     */
    private val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleGoogleSignInResult(result.data)
        }
    @Inject
    lateinit var cartDao: CartItemDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = ActivityLoginBinding.inflate(layoutInflater)
        val view = loginBinding.root
        sharedPreferenceManager = SharedPreferenceManager(this@LoginActivity)
        headerLayoutWithTitleBinding = loginBinding.loginHeader
        setContentView(view)
        // The root is padded by the system-bar insets so content does not draw under the status or
        // navigation bar. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(loginBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        StatusBarHelper.setStatusBarColor(
            this@LoginActivity,
            ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
        )


        loginRequestModel = LoginRequestModel()
        // MANUAL is the default login type. The social flows overwrite it only while they are in
        // progress.
        loginRequestModel.login_by ="MANUAL"
        // sourceIntent decides where back navigation and a successful login lead. The values
        // handled are "Landing", "Dashboard", "CarActivity" and "resetPassword".
        sourceIntent = intent.getStringExtra("sourceIntent")
        Log.e("at login page", "")
        loginBinding.loginBtn.setOnClickListener(this)
        loginBinding.donthaveTv.setOnClickListener(this)
        loginBinding.forgetPasswordTv.setOnClickListener(this)
        loginBinding.showHidePassword.setOnClickListener(this)
        requestPermission()
        AppSignatureHelper(this).getAppSignatures()
        firebaseAuth = Firebase.auth
        signInClient = Identity.getSignInClient(this)
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            val intent = Intent(this@LoginActivity, LandingActivity::class.java)
            // The header back button always goes to landing, whatever sourceIntent is. The system
            // back gesture instead routes on sourceIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
        facebookSignIn()
        googleLogin()
        onBackPressedDispatcher.addCallback(this@LoginActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The String?.equals extension returns false for a null receiver, so a missing
                // sourceIntent falls through to the landing branch. "CarActivity" starts the cart
                // without the clear flags, so any existing cart instance stays on the stack.
                if (sourceIntent.equals("Landing") || sourceIntent.equals("resetPassword")) {
                    val intent = Intent(this@LoginActivity, LandingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    finish()
                } else if (sourceIntent.equals("Dashboard")) {
                    val intent = Intent(this@LoginActivity, DashboardActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    finish()
                } else if (sourceIntent.equals("CarActivity")) {
                    val intent = Intent(this@LoginActivity, CartActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@LoginActivity, LandingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    // Facebook sign in button click event
    private fun facebookSignIn() {
        callbackManager = CallbackManager.Factory.create()

        // Sign in button click event for Facebook login
        loginBinding.tvFacebookSignIn.setOnClickListener {
            // Clear any existing login state
            LoginManager.getInstance().logOut()

            // Check for current access token and log out if it is still valid
            val accessToken = AccessToken.getCurrentAccessToken()
            Log.e("facebook access token=", accessToken.toString())
            if (accessToken != null && !accessToken.isExpired) {
                LoginManager.getInstance().logOut()
            }

            // Log in with Facebook using email and public profile permissions
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
            // This dialog is dismissed in each of onSuccess, onCancel and onError.
            AppUtils.showCustomLoadingDialog(this)
        }

        // Register callback for Facebook login results
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

            // Handle successful login
            override fun onSuccess(result: LoginResult) {
                AppUtils.dismissCustomProgressDialog() // Dismiss the progress dialog upon success
                val accessToken = result.accessToken
                Log.e("facebook login success", "")
                fetchUserProfile(accessToken)  // Fetch user profile after successful login
            }

            // Handle cancellation of the login process
            override fun onCancel() {
                AppUtils.dismissCustomProgressDialog()
                // loginRequestModel is shared by every login path. Resetting the type here keeps a
                // later sign-up hand-off from carrying FACEBOOK after a failed attempt.
                loginRequestModel.login_by = "MANUAL"
                Log.e("facebook login cancel", "")
                Toast.makeText(this@LoginActivity, "Login Cancelled", Toast.LENGTH_SHORT).show()
            }

            // Handle error during the login process
            override fun onError(error: FacebookException) {
                AppUtils.dismissCustomProgressDialog()
                loginRequestModel.login_by = "MANUAL"
                Log.e("facebook login error", "")
                Toast.makeText(this@LoginActivity, "Login Error: " + error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    // Function to fetch user profile using the access token
    private fun fetchUserProfile(accessToken: AccessToken) {
        // getString throws when a field is absent, for example when the account gives no email.
        // The catch then ends the flow without calling the backend. The progress dialog has
        // already been dismissed in onSuccess.
        val request = GraphRequest.newMeRequest(accessToken) { obj, _ ->
            try {
                val id: String? = obj?.getString("id")  // Get user ID
                val firstName: String? = obj?.getString("first_name")  // Get user's first name
                val lastName: String? = obj?.getString("last_name")  // Get user's last name
                val email: String? = obj?.getString("email")  // Get user's email

                // Fetch the user's profile picture URL
                profilePictureUrl = obj?.getJSONObject("picture")
                    ?.getJSONObject("data")
                    ?.getString("url").toString()

                Log.e("profile picture=", profilePictureUrl.toString())
                Log.e("profile email=", email.toString())
                Log.e("profile Id=", id.toString())
                Log.e("userId Id=", accessToken.userId.toString())

                // With a null first or last name, this produces text such as "null null". The
                // value is only used to prefill sign-up.
                userName = "$firstName $lastName"  // Combine first and last name
                // accessToken.userId, not the Graph "id" field, is sent as the social id, together
                // with the Facebook access token.
                loginApiCall(email.toString(), accessToken.userId, accessToken.token, "FACEBOOK")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val bundle = Bundle()
        // The picture object is only returned when it is requested in fields. picture.type(large)
        // makes data.url point to the large image.
        bundle.putString("fields", "id,email,first_name,last_name ,picture.type(large)")
        request.parameters = bundle
        request.executeAsync()
    }

    private fun loginApiCall(email: String, userId: String, token: String, loginType: String) {
        // Set login request parameters
        loginRequestModel.email = email
        loginRequestModel.device_type = "ANDROID"
        loginRequestModel.device_id = Utils.getDeviceID(this).toString()
        // A null stored token becomes the text "null" here and is sent as is.
        loginRequestModel.device_token = sharedPreferenceManager.getFCMToken().toString()
        loginRequestModel.login_by = loginType
        // Social logins send an empty password. The server is expected to identify the user by
        // social_unique_id and social_unique_token.
        loginRequestModel.password = ""
        loginRequestModel.social_unique_id = userId
        loginRequestModel.social_unique_token = token
        // The app version code is sent twice, both in the JSON body and in the query string of the
        // login URL.
        loginRequestModel.version = AppUtils.getAppVersionCode(this@LoginActivity)//app version

        // Convert request model to JSON string
        val jsonData: String = GsonConverter.convertObjToString(loginRequestModel)

        // Send login API request
        VolleyManager.getInstance(this@LoginActivity).sendApiCall(
            JSONObject(jsonData),
            "user/login?version=" +AppUtils.getAppVersionCode(this),
            Request.Method.POST,
            this, RequestTags.LOGIN
        )
    }
    // Function to check if notification permission is granted
    private fun isNotificationPermissionGranted(activity: Activity): Boolean {
        // Before TIRAMISU, notifications need no runtime grant, so this reports granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if POST_NOTIFICATIONS permission is granted
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
    // Request necessary permissions (location and notifications)
    private fun requestPermission() {
        // Check for location and notification permissions
        if (!UserPermissionsObj.checkLocationPermissionState(this) && !isNotificationPermissionGranted(this)
        ) {
            // Request permissions if not already granted
            requestMultiplePermissions()
        }
    }

    // Function to initiate Google login
    private fun googleLogin() {
        loginBinding.googleLoginBtn.setOnClickListener {
            googleSignIn() // Call the Google sign-in function
        }
    }

    // Function to start Google sign-In process
    private fun googleSignIn() {
        // Generate a SignInWithGoogle request to obtain an ID token to authenticate with Firebase
        val signInRequest = GetSignInIntentRequest.builder()
            .setServerClientId(getString(R.string.google_client_id)) // Use server client ID
            .build()

        // Launch the Google Sign-In intent
        signInClient.getSignInIntent(signInRequest)
            .addOnSuccessListener { result ->
            launchSignIn(result) // Launch the sign-in process
        }.addOnFailureListener {
            loginRequestModel.login_by = "MANUAL" // Set login method if failed
            Log.e(TAG, "Google Sign-in failed", it) // Log the failure
        }
    }

    // Function to launch the Google Sign-In process using an ActivityResultLauncher
    private fun launchSignIn(pendingIntent: PendingIntent) {
        try {
            // Build an IntentSenderRequest using the PendingIntent
            val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
            signInLauncher.launch(intentSenderRequest) // Launch the sign-in request
        } catch (e: IntentSender.SendIntentException) {
            loginRequestModel.login_by = "MANUAL" // Set login method if failed
            Log.e(TAG, "Couldn't start Sign In: ${e.localizedMessage}") // Log the error
        }
    }

    // Function to handle the result of the Google Sign-In intent
    private fun handleGoogleSignInResult(data: Intent?) {
        try {
            // Get SignInCredential from the result
            val googleCredential = signInClient.getSignInCredentialFromIntent(data)
            val googleIdToken = googleCredential.googleIdToken // Get the ID token

            if (googleIdToken != null) {
                Log.d(TAG, "firebaseAuthWithGoogle: ${googleCredential.id}") // Log the user ID
                firebaseAuthWithGoogle(googleIdToken) // Authenticate with Firebase using the ID token
            } else {
                Log.d(TAG, "No ID token!") // Log if no ID token
            }
        } catch (e: ApiException) {
            loginRequestModel.login_by = "MANUAL" // Set login method if failed
            Log.w(TAG, "Google sign in failed", e) // Log the failure
            Toasty.error(this@LoginActivity, "Google sign in failed please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    // Function to authenticate with Firebase using Google account credentials
    private fun firebaseAuthWithGoogle(idToken: String) {
        AppUtils.showCustomLoadingDialog(this) // Show loading dialog

        // Create a Firebase credential with the Google ID token
        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)

        // Sign in to Firebase with the credential
        firebaseAuth.signInWithCredential(firebaseCredential)
            .addOnFailureListener(this) { e ->
                Log.w(TAG, "Firebase sign in failed", e)
                AppUtils.dismissCustomProgressDialog()
                Toasty.error(this@LoginActivity, "Google sign in failed please try again.", Toast.LENGTH_SHORT).show()
            }
        // The backend login is started from the auth-state listener rather than from the
        // signInWithCredential task. It runs once, the first time Firebase reports a signed-in
        // current user. When currentUser is null, the login type falls back to MANUAL; a failed
        // sign-in closes the dialog shown above.
        authStateListener?.let { firebaseAuth.removeAuthStateListener(it) }
        val listener = FirebaseAuth.AuthStateListener { _ ->
            val user = firebaseAuth.currentUser

            // Check if user is authenticated
            if (user != null) {
                authStateListener?.let { firebaseAuth.removeAuthStateListener(it) }
                authStateListener = null
                // Get the authentication token
                firebaseAuth.getAccessToken(true).addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        loginRequestModel.login_by = "MANUAL"
                        AppUtils.dismissCustomProgressDialog()
                        return@addOnCompleteListener
                    }
                    // Log user details
                    Log.e("Google login authentication ", user.displayName.toString())
                    Log.e("Google login authentication ", user.phoneNumber.toString())
                    Log.e("Google login authentication ", user.uid.toString())
                    Log.e("Google login authentication ", user.email.toString())

                    userName = user.displayName.toString()
                    profilePictureUrl = user.photoUrl.toString() // Get profile picture URL

                    // Call the login API with user details
                    loginApiCall(
                        user.email.toString(),
                        user.uid,
                        task.result.token.toString(),
                        "GOOGLE"
                    )
                    AppUtils.dismissCustomProgressDialog() // Dismiss loading dialog
                }
            } else {
                loginRequestModel.login_by = "MANUAL" // Set login method if failed
            }
        }
        authStateListener = listener
        firebaseAuth.addAuthStateListener(listener)
    }

    override fun onDestroy() {
        authStateListener?.let { firebaseAuth.removeAuthStateListener(it) }
        authStateListener = null
        super.onDestroy()
    }

    // Lifecycle method for handling activity results, including callback for Facebook login
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("facebook login result", "$data")
        // The Facebook SDK returns its login result through onActivityResult. Forwarding it to
        // callbackManager is what makes the FacebookCallback fire. Without this line, the loading
        // dialog opened on the Facebook click is never dismissed.
        callbackManager.onActivityResult(requestCode, resultCode, data) // Pass the result to the callback manager
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Function to request multiple permissions at runtime
    private fun requestMultiplePermissions() {
        // Permissions that need a rationale are not requested here. Only the rationale is shown
        // for them, so the system dialog lists only the rest.
        permissionsToAsk.clear() // Clear any previous permissions to ask
        for (permission in permissionsRequired) {
            if (ActivityCompat.checkSelfPermission(
                    this@LoginActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Check if rationale should be shown
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@LoginActivity,
                        permission
                    )
                ) {
                    // Show rationale if not allowed
                    AppUtils.showRationale(permission, this)
                } else {
                    // Add permission to request if not already granted
                    permissionsToAsk.add(permission)
                }
            }
        }
        // Nothing is requested when every permission is either granted or shown with a rationale.
        // 100 is the request code.
        if (permissionsToAsk.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this@LoginActivity,
                permissionsToAsk.toTypedArray(),
                100
            )
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loginBtn -> {
                val username = loginBinding.usernameET.text.toString()
                val phoneUtil = PhoneNumberUtil.getInstance()
                val password = loginBinding.passwordET.text.toString()
                if (username.isNotEmpty()) {
                    if (password.isNotEmpty()) {
                        try {
                            // Only an entry of exactly 11 characters gets past this point. It is
                            // parsed with region "PK", and "+92" is prepended to the raw text for
                            // validation. For example, "03001234567" is validated as
                            // "+9203001234567" with the parsed country code. A parse failure lands
                            // in the catch below, which shows the user nothing.
                            if (username.length==11) {
                                val phoneNumber = phoneUtil.parse(username,"PK")
                                val formattedNumber ="+92"+username
                                // Validate the phone number
                                val isValid =ConstantFunctions.isPhoneNumberValid(formattedNumber,phoneNumber.countryCode.toString())
                                if (isValid) {
                                    // The mobile number is sent as typed, not in the "+92" form
                                    // used for validation. Social fields are blanked because the
                                    // model may still hold values from a social attempt.
                                    loginRequestModel.mobile = loginBinding.usernameET.text.toString()
                                    loginRequestModel.device_type = "ANDROID"
                                    loginRequestModel.login_by ="MANUAL"
                                    loginRequestModel.email = ""
                                    loginRequestModel.social_unique_id = ""
                                    loginRequestModel.social_unique_token = ""
                                    loginRequestModel.device_id = Utils.getDeviceID(this)
                                    // The token fetch below is asynchronous, so this attempt still
                                    // sends whatever is stored now, which becomes "null" after
                                    // toString when nothing is saved. The fresh token is only used
                                    // on a later tap, which is why the message asks the user to
                                    // try again.
                                    if (sharedPreferenceManager.getFCMToken().isNullOrEmpty()) {
                                        Toasty.error(
                                            this@LoginActivity,
                                            "Getting FCM token,please try again."
                                        ).show()
                                        getFirebaseToken()
                                    }
                                    loginRequestModel.device_token =
                                        sharedPreferenceManager.getFCMToken().toString()
                                    Log.e("FCMTOKEN", sharedPreferenceManager.getFCMToken().toString())
                                    if (loginBinding.passwordET.text.toString().isNotEmpty()) {
                                        loginRequestModel.password =
                                            loginBinding.passwordET.text.toString()
                                        // Without location permission, this tap only asks for
                                        // permissions and sends no request. The user has to tap
                                        // login again once permission is granted.
                                        if (!UserPermissionsObj.checkLocationPermissionState(this)
                                        ) {
                                            requestMultiplePermissions()
                                        } else {
                                            loginRequestModel.version = AppUtils.getAppVersionCode(this)//app version
                                            val jsonData: String =GsonConverter.convertObjToString(loginRequestModel)
                                            VolleyManager.getInstance(this).sendApiCall(
                                                JSONObject(jsonData), "user/login?version=" + AppUtils.getAppVersionCode(this),
                                                Request.Method.POST, this,
                                                RequestTags.LOGIN
                                            )
                                        }
                                    } else {
                                        loginBinding.passwordET.error = "Enter Valid Password"
                                    }
                                } else {
                                    loginBinding.usernameET.error = "Enter Valid Mobile Number"
                                    Toasty.error(
                                        this,
                                        "Enter Valid Mobile Number",
                                        Toast.LENGTH_SHORT
                                    ).show()                                }
                            } else {
                                loginBinding.usernameET.error = "Enter Valid Mobile Number"
                                Toasty.error(this, "Enter Valid Mobile Number", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        loginBinding.passwordET.error = "Password required"
                        loginBinding.passwordET.requestFocus()
                    }
                } else {
                    loginBinding.usernameET.error = "Mobile number required"
                    loginBinding.usernameET.requestFocus()
                }
            }

            R.id.donthaveTv -> {
                val intent = Intent(this@LoginActivity, SignUpActivity::class.java)
                // Empty extras open sign-up with no prefilled social data.
                intent.putExtra("userName", "")
                intent.putExtra("email", "")
                intent.putExtra("social_unique_id", "")
                intent.putExtra("social_unique_token", "")
                intent.putExtra("loginBy", "")
                startActivity(intent)
            }
            R.id.forgetPasswordTv -> {
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }
            R.id.showHidePassword ->{
                // The check compares against the shared PasswordTransformationMethod instance to
                // see whether the password is currently masked.
                if (loginBinding.passwordET.transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                    loginBinding.showHidePassword.setImageResource(R.drawable.open_eye)
                    // Show Password
                    loginBinding.passwordET.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Setting the cursor to the end keeps it after the last character when the
                    // transformation changes.
                    loginBinding.passwordET.setSelection(loginBinding.passwordET.text.length)
                } else {
                    loginBinding.showHidePassword.setImageResource(R.drawable.closed_eye)
                    loginBinding.passwordET.transformationMethod = PasswordTransformationMethod.getInstance()
                    loginBinding.passwordET.setSelection(loginBinding.passwordET.text.length)
                }
            }
        }
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // The tag must be non-null here, or this throws. Only LOGIN requests show the loading
        // dialog.
        if (serverAction!! == RequestTags.LOGIN) {
            AppUtils.showCustomLoadingDialog(this@LoginActivity)
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // The dismiss call is guarded so that a dialog problem cannot stop the login response from
        // being handled below.
        try {
            AppUtils.dismissCustomProgressDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (tag) {
            RequestTags.LOGIN -> {
                val loginResponse =
                    AppUtils.jsonObjectToModelClass(response, LoginModel::class.java) as LoginModel
                if (loginResponse.status) {
                    sharedPreferenceManager.saveLoginStatus(true)
                    // The auth token is stored before the user object.
                    // saveUserObjAnLoginStatusInSP writes the same token again under "AuthToken".
                    sharedPreferenceManager.saveAuthorizationToken("AuthToken",loginResponse.data.access_token)
                    saveUserObjAnLoginStatusInSP(loginResponse.data.user,loginResponse.data.access_token)
                    // Check if the source intent is provided
                    if (!sourceIntent.isNullOrEmpty()) {
                        // Check if the intent is to go to the cart
                        if (sourceIntent.equals("CarActivity")){
                            // Navigate to the cart activity
                            startActivity(Intent(this@LoginActivity, CartActivity::class.java))
                            finish()
                        }
                        else if (sourceIntent.equals("resetPassword")) {
                            CoroutineScope(Dispatchers.IO).launch {
                            }
                            val intent = Intent(this@LoginActivity, LandingActivity::class.java)
                            // Set flags to clear the activities above the landing page
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent) // Navigate to the landing page
                            finish() // Finish the current activity

                        } else {
                            // Return to the calling screen for any other source intent
                            finish()
                        }
                    } else {
                        // Navigate to the landing page
                        val intent = Intent(this@LoginActivity, LandingActivity::class.java)
                        // Set flags to clear the activities above the landing page
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent) // Navigate to the landing page
                        finish() // Finish the current activity
                    }
                } else {
                    // This is a case-sensitive substring match on the server message. Only this
                    // text routes to sign-up, with the social id, token, email, name and picture
                    // prefilled. For a manual login, those fields are empty and loginBy is MANUAL.
                    if (loginResponse.message.contains("user not registered")) {
                        // User not registered,navigate to the sign-up
                        val intent = Intent(this@LoginActivity, SignUpActivity::class.java)
                        intent.putExtra("userName", userName)
                        intent.putExtra("email", loginRequestModel.email)
                        intent.putExtra("profilePictureUrl", profilePictureUrl)
                        intent.putExtra("social_unique_id", loginRequestModel.social_unique_id)
                        intent.putExtra("social_unique_token", loginRequestModel.social_unique_token)
                        intent.putExtra("loginBy", loginRequestModel.login_by)
                        startActivity(intent)
                    } else  {
                        // Display error message if the login failed
                        Toast.makeText(this@LoginActivity, loginResponse.message, Toast.LENGTH_SHORT).show()
                    }
                }

            }
            else -> {}
        }
    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        // Dismiss any ongoing progress dialog
        AppUtils.dismissCustomProgressDialog()
        // A null message becomes "null" here, so it never matches and is shown as the toast text.
        // This path mirrors the not-registered branch of onSuccess.
        if (message.toString().contains("user not registered")) {
            // Navigate to SignUpActivity if user is not registered
            val intent = Intent(this@LoginActivity, SignUpActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("email", loginRequestModel.email)
            intent.putExtra("social_unique_id", loginRequestModel.social_unique_id)
            intent.putExtra("social_unique_token", loginRequestModel.social_unique_token)
            intent.putExtra("profilePictureUrl", profilePictureUrl)
            intent.putExtra("loginBy", loginRequestModel.login_by)
            startActivity(intent)
        } else  {
            // Show an error toast for any other login failure
            Toasty.error(this@LoginActivity, message.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Saves the user object and the authorization token in shared preferences.
     *
     * @param userObj The user object to be saved.
     * @param authToken The authorization token to be saved.
     */
    private fun saveUserObjAnLoginStatusInSP(userObj: User, authToken: String) {
        // The user is stored as a Gson JSON string under "user_obj". Readers must deserialize it
        // with the same User type.
        val userJsonStringObj = Gson().toJson(userObj)
        sharedPreferenceManager.saveUserObj("user_obj", userJsonStringObj)
        sharedPreferenceManager.saveAuthorizationToken("AuthToken",authToken)
    }
    /**
     * Retrieves the FCM token from Firebase.
     */
    private fun getFirebaseToken() {
        // Fetch the FCM token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // Handle token retrieval failure
                Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get the new FCM token
            val token = task.result
            // Saving the token here lets the next login tap send it as device_token.
            sharedPreferenceManager.saveFCMToken(token)
            // Log the token
            Log.d("FCM", "FCM Token: $token")
        }
    }
}
