/*
 * Builds one onboarding page from the arguments that newInstance puts in its Bundle: onCreateView
 * reads the title, description and animation id back under the same keys and fills the inflated
 * layout. The binding is held only between onCreateView and onDestroyView. In onDestroyView the
 * animation is cancelled and the reference is dropped, so the fragment does not keep its view
 * after the pager destroys it.
 */
package com.daldetro.GMart.ui.onbording.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.daldetro.GMart.databinding.FragmentOnboardingBinding

/**
 * One onboarding page: a looping animation above a title and a description. The content comes in
 * the arguments, so the page survives being recreated by the pager.
 */
class OnboardingFragment : Fragment() {

    private var binding: FragmentOnboardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pageBinding = FragmentOnboardingBinding.inflate(inflater, container, false)
        binding = pageBinding
        val args = requireArguments()
        pageBinding.textOnboardingTitle.text = args.getString(ARG_TITLE)
        pageBinding.textOnboardingDescription.text = args.getString(ARG_DESCRIPTION)
        val animation = args.getInt(ARG_ANIMATION)
        // newInstance documents 0 as meaning no animation, and getInt also returns 0 when the key
        // is absent, so such a page shows no animation instead of passing 0 to setAnimation.
        if (animation != 0) {
            pageBinding.imageOnboarding.setAnimation(animation)
            // INFINITE keeps the animation looping until onDestroyView cancels it.
            pageBinding.imageOnboarding.repeatCount = LottieDrawable.INFINITE
            pageBinding.imageOnboarding.playAnimation()
        }
        return pageBinding.root
    }

    override fun onDestroyView() {
        binding?.imageOnboarding?.cancelAnimation()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_ANIMATION = "animation"

        /**
         * @param animation raw resource id of a Lottie animation, 0 for none
         */
        fun newInstance(title: String, description: String, animation: Int): OnboardingFragment {
            return OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                    putInt(ARG_ANIMATION, animation)
                }
            }
        }
    }
}
