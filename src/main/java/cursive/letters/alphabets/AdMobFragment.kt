package cursive.letters.alphabets

import android.content.ContentValues
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import cursive.letters.alphabets.databinding.FragmentAdMobBinding

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows one banner ad, and only after the user messaging platform reports that ads may be
 * requested.
 */
class AdMobFragment : Fragment() {
    private var _binding: FragmentAdMobBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared when the view
     * is destroyed.
     */
    private val binding get() = _binding!!

    private lateinit var consentInformation: ConsentInformation
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fetched here so that it is set before onViewCreated uses it.
        consentInformation = UserMessagingPlatform.getConsentInformation(this.activity)

        _binding = FragmentAdMobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Shows the consent form only when the platform says one is needed. Either way the
                // callback runs, so the ad check below still happens.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { formError: FormError? ->
                    if (formError != null) {
                        // When the form fails, the ad area is hidden, but the ads check still
                        // runs, so consent from an earlier session can still allow ads. The
                        // answer can come after the view is gone, so the binding may be null.
                        _binding?.adView?.visibility = View.GONE
                        val message = java.lang.String.format("%s: %s", formError.errorCode, formError.message)
                        Log.w(ContentValues.TAG, message)
                    }

                    if (consentInformation.canRequestAds() && _binding != null) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError ->
                _binding?.adView?.visibility = View.GONE
                val message = java.lang.String.format(
                    "%s: %s",
                    requestConsentError.errorCode,
                    requestConsentError.message
                )
                Log.w(ContentValues.TAG, message)

                // Consent gathering failed.
            })

        // Consent stored from an earlier session may allow ads before the update above finishes,
        // so this check starts loading without waiting.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // Both the check below and the consent callback can reach this point, so the flag keeps
        // the SDK start and ad load to one run per fragment.
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        isMobileAdsInitializeCalled.set(true)

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(requireContext())

        // Load an ad from ad server
        val adRequest = AdRequest.Builder()
            .build()

        binding.adView.loadAd(adRequest)

        binding.adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.d("Ads", adError.toString())
                // Collapses the banner so that no empty space is left after a failed load, if the
                // view is still there.
                _binding?.adView?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so that the binding does not outlive the view while the
        // fragment is kept.
        _binding = null

    }
}
