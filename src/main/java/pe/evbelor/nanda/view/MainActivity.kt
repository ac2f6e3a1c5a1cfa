/*
 * Hosts the navigation graph, toolbar, banner ad and diagnosis search, and reacts to in-app update
 * events and to speech recognition results. In onCreate the splash screen is installed before
 * super.onCreate, and the binding is inflated before anything that reads binding. The action bar
 * is then linked to the NavController before review info and the ad are requested. A query,
 * whether submitted through the SearchView or spoken and returned to onActivityResult, goes to
 * searchDiagnostico. That method observes the view model's search result and either navigates to
 * the detail screen with the found diagnoses or shows a toast. Play Core update progress reaches
 * onStateUpdate and is shown in snackbars.
 */
package pe.evbelor.nanda.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.menu.MainMenuProvider
import app.support.DispatchHandler
import pe.evbelor.nanda.R
import pe.evbelor.nanda.databinding.ActivityMainBinding
import pe.evbelor.nanda.viewmodel.MainViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), InstallStateUpdatedListener, SearchView.OnQueryTextListener {

    /**
     * The view model is scoped to this activity, so its search results outlive fragment changes.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * navController, appUpdateManager, reviewManager, crashlytics and binding are assigned in
     * onCreate. Reading any of them before then throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    lateinit var reviewManager: ReviewManager
    lateinit var crashlytics: FirebaseCrashlytics
    lateinit var binding: ActivityMainBinding
    /**
     * Stays null until the review flow request succeeds, and stays null if that request fails.
     */
    var reviewInfo: ReviewInfo? = null
    lateinit var menuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A condition that is always false lets the splash screen go as soon as the first frame is
        // drawn.
        splashScreen.setKeepOnScreenCondition { false }

        // Must run before setupActionBarWithNavController, which needs a support action bar to
        // attach to.
        setSupportActionBar(binding.toolbar)

        crashlytics = FirebaseCrashlytics.getInstance()

        reviewManager = ReviewManagerFactory.create(this)

        // Initialize the Play Core API
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Set up navigation
        navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

        // Set up action bar navigation
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // A configuration built from the graph treats only the start destination as top level.
        // Every other destination shows the up arrow, which onSupportNavigateUp handles.
        setupActionBarWithNavController(navController, appBarConfiguration)

        // The completion callback is empty, and the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this) {}

        // Menu provider
        addMenuProvider(MainMenuProvider(this), this, Lifecycle.State.RESUMED)

        // The request is asynchronous, and its result is only stored for later use.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }

        val adView = findViewById<AdView>(R.id.adViewMain)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * When the NavController has nothing to pop, the default up behaviour runs instead.
     */
    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    /**
     * Only DOWNLOADED and INSTALLED act, and every other install status is ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        val installStatus = state.installStatus()
        if (installStatus == InstallStatus.DOWNLOADED) {
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            val message: CharSequence = getString(R.string.update_ready)
            // LENGTH_INDEFINITE keeps the snackbar visible until the user taps the action. That
            // tap calls completeUpdate, which installs the update and restarts the app.
            val snackbar = Snackbar.make(binding.MainActivityView, message, Snackbar.LENGTH_INDEFINITE)
            val feedback: CharSequence = getString(R.string.update_install)
            snackbar.setAction(feedback) { appUpdateManager.completeUpdate() }
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            snackbar.show()
        } else if (installStatus == InstallStatus.INSTALLED) {
            binding.MainActivityView.showSnack(R.string.update_installed)
            // Once the update is installed, unregistering stops any further state callbacks.
            appUpdateManager.unregisterListener(this)
        }
    }

    /**
     * The extension is declared inside MainActivity, so only this class can call it. It shows a
     * long snackbar on the primary colour.
     */
    fun View.showSnack(message: CharSequence) {
        val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        val snakeView : View = snackBar.view
        snakeView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        snackBar.show()
    }
    /**
     * Resolves the id with the activity's getString and passes the text to the CharSequence
     * overload.
     */
    fun View.showSnack(@StringRes messageId: Int) = showSnack(getString( messageId))


    /**
     * The observer is attached with the activity as owner before the search starts, so it sees the
     * result this call produces. Any exception raised while setting up the search is recorded in
     * Crashlytics rather than thrown.
     */
    fun searchDiagnostico(query: String) {
        try {
            viewModel.searchResult.observe(this, Observer {
                // A null item means nothing matched the query, which leads to the toast branch.
                if (it.item != null) {
                    val bundle = Bundle().apply {
                        // The results screen reads the found diagnoses and the query under these
                        // keys.
                        putParcelableArrayList("argum", it.item)
                        putString("argum1", query)
                    }
                    // From the results screen, the self action opens the new results on top of
                    // the current ones.
                    if (navController.currentDestination?.id == R.id.diagnosticoDetailFragment) {
                        Navigation.findNavController(this@MainActivity, R.id.navHostFragment).navigate(
                            R.id.action_diagnosticoDetailFragment_self,
                            bundle,
                            navOptions {
                                // The same slide animations are used for going forward and for
                                // coming back.
                                anim {
                                    enter = android.R.anim.slide_in_left
                                    exit = android.R.anim.slide_out_right
                                    popEnter = android.R.anim.slide_in_left
                                    popExit = android.R.anim.slide_out_right
                                }
                            }
                        )
                    } else {
                        // Any other current destination uses the action from the category filter
                        // screen to the results screen.
                        Navigation.findNavController(this@MainActivity, R.id.navHostFragment).navigate(
                            R.id.action_categoriaFilterFragment_to_diagnosticoDetailFragment,
                            bundle,
                            navOptions {
                                anim {
                                    enter = android.R.anim.slide_in_left
                                    exit = android.R.anim.slide_out_right
                                    popEnter = android.R.anim.slide_in_left
                                    popExit = android.R.anim.slide_out_right
                                }
                            }
                        )
                    }
                } else {
                    Toast.makeText(this@MainActivity, "Diagnostico not found: $query", Toast.LENGTH_LONG).show()
                }
            })
            // Starting the search only after the observer is attached keeps its result from being
            // missed.
            viewModel.searchDiagnostico(query)
        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchDiagnostico(query)
        // Returning true tells the SearchView that the submit was handled here.
        return true
    }

    /**
     * Returning false leaves typing to the SearchView, so a search runs only on submit.
     */
    override fun onQueryTextChange(newText: String): Boolean = false

    /**
     * Starts the update flow when one is available, as DispatchHandler's default kind does.
     */
    fun onAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        DispatchHandler(8, this).onDisposed(appUpdateInfo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Request codes 789 and 790 show a snackbar for success, cancel or in-app update failure,
        // and any other result code shows nothing. Request code 12345 carries speech recognition
        // results.
        when (requestCode) {
            789,
            790 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        binding.MainActivityView.showSnack(R.string.upload_result_ok)
                    }
                    Activity.RESULT_CANCELED -> {
                        binding.MainActivityView.showSnack(R.string.upload_result_cancel)
                    }
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        binding.MainActivityView.showSnack(R.string.upload_result_error)
                    }
                }
            }
            12345 -> {
                if (resultCode == RESULT_OK) {
                    // The recognizer returns its candidates best first. For example, given
                    // ["dolor", "color"], only "dolor" is searched.
                    val thingsYouSaid: ArrayList<String>? = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    // A null or empty result list leads to no search and no message.
                    if (thingsYouSaid != null) {
                        if (thingsYouSaid.size > 0) {
                            // Getting first speech response
                            searchDiagnostico(thingsYouSaid[0].toString())
                        }
                    }
                }
            }
        }
    }
}
